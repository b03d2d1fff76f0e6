/*
 * Envelope for a payment initialisation reply: a success flag, a message, and an AltaPayInit
 * result. success is a boxed Boolean, so getSuccess returns null when the flag was never set.
 */
package calrero.app.models;

public class AltaPayInitResponse {
    private Boolean success;
    private String msg;
    private AltaPayInit result;

    public String getMsg() {
        return msg;
    }

    public AltaPayInit getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(AltaPayInit result) {
        this.result = result;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
