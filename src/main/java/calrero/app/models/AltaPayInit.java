/*
 * Mutable bean for the data of a payment initialisation: currency, email, language and amount,
 * plus invoice number, hpp link, transaction id and VAT id. SerializedName maps those last four
 * from snake_case keys. Every value, amount included, is held as a string, so callers must parse
 * any numbers themselves.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class AltaPayInit {
    private String currency;
    private String email;
    private String lang;
    /**
     * Kept as text, so a value such as "12.50" stays that exact string and nothing here checks
     * that it is numeric.
     */
    private String amount;
    @SerializedName("invoice_number")
    private String invoiceNumber;
    @SerializedName("hpp_link")
    private String hppLink;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("vat_id")
    private String vatId;
    /**
     * No SerializedName, unlike the four fields above, so Gson matches it only to a key spelled
     * exactly sessionToken.
     */
    private String sessionToken;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getHppLink() {
        return hppLink;
    }

    public String getLang() {
        return lang;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getVatId() {
        return vatId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHppLink(String hppLink) {
        this.hppLink = hppLink;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }
}
