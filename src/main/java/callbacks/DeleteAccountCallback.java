package callbacks;

import calrero.app.models.DeleteAccountResponse;

/**
 * Receives the server's answer to an account delete.
 */
public interface DeleteAccountCallback {
    /**
     * Called on failure too, with a default-built response.
     */
    void onResult(DeleteAccountResponse response);
}
