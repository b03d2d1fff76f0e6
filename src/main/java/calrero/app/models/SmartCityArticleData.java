/*
 * Carries one data record of an article: ids, category, kind and type, a description, a datetime
 * string, and price, discount and VAT values. Every field is a string named like its JSON key.
 * There are only getters, so values come from deserialization, not from callers. Price, discount
 * and vat must be parsed to numbers before any calculation.
 */
package calrero.app.models;

public class SmartCityArticleData {

    private String category;
    private String crm_accounts_id;
    private String data_id;
    private String datetime;
    private String description;
    private String discount;
    private String id;
    private String kind;
    private String price;
    private String pricelist_id;
    private String type;
    private String user_info;
    private String vat;

    public String getCategory() {
        return category;
    }

    public String getCrm_accounts_id() {
        return crm_accounts_id;
    }

    public String getData_id() {
        return data_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getPrice() {
        return price;
    }

    public String getPricelist_id() {
        return pricelist_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_info() {
        return user_info;
    }

    public String getVat() {
        return vat;
    }
}
