/*
 * Carries one payment option with a fixed amount, a percentage and a payment method for both the
 * company side and the user side, plus an id, a name and a deleted flag, all as strings. There are
 * no SerializedName annotations, so Gson matches JSON keys to these snake-case field names
 * exactly. There are no setters.
 */
package calrero.app.models;

public class PayOptionPlastic {

    private String comp_fixed;
    private String comp_pay_method;
    private String comp_percent;
    private String deleted_flag;
    private String id;
    private String name;
    private String user_fixed;
    private String user_pay_method;
    private String user_percent;

    public String getComp_fixed() {
        return comp_fixed;
    }

    public String getComp_pay_method() {
        return comp_pay_method;
    }

    public String getComp_percent() {
        return comp_percent;
    }

    public String getDeleted_flag() {
        return deleted_flag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUser_fixed() {
        return user_fixed;
    }

    public String getUser_pay_method() {
        return user_pay_method;
    }

    public String getUser_percent() {
        return user_percent;
    }
}
