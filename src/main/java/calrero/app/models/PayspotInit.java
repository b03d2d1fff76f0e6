/*
 * Bundles order details such as amount, currency, language and invoice number with a nested
 * PayspotFormData in formArr.
 */
package calrero.app.models;

public class PayspotInit {

    public String email;
    public String amount;
    public String transaction_id;
    public String returnType;
    public String currency;
    public String lang;
    public String invoice_number;
    public PayspotFormData formArr;

}
