package calrero.app.models;

/**
 * The server's answer to an account delete.
 */
public class DeleteAccountResponse {
    /**
     * False when the reply lacks the field.
     */
    public boolean success;
}
