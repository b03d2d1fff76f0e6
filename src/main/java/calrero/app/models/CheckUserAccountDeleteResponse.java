package calrero.app.models;

/**
 * The server's answer whether an account may be deleted; response names the reason it may not.
 */
public class CheckUserAccountDeleteResponse {
    public boolean success;
    /**
     * Stays "" when the reply has no response field.
     */
    public String response = "";
}
