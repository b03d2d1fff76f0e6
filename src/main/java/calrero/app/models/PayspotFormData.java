/*
 * Holds the values of a payment form as public fields. These are order id and amount, customer and
 * company ids, email, the success, cancel and error URLs, several codes as nullable Integers, and
 * the date, rnd and hash strings.
 */
package calrero.app.models;

public class PayspotFormData {

    public String cancelURL;
    public Integer requestType;
    public String email;
    public Integer language;
    public String merchantOrderID;
    public String merchantOrderAmount;
    public String companyId;
    public String successURL;
    public String action;
    public String customerId;
    public String errorURL;
    public Integer merchantCurrencyCode;
    public String msgType;
    public String currentDate;
    public String rnd;
    public String hash;

}
