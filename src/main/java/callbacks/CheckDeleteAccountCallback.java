package callbacks;

import calrero.app.models.CheckUserAccountDeleteResponse;

/**
 * Receives the server's answer whether the account may be deleted.
 */
public interface CheckDeleteAccountCallback {
    /**
     * A failed request still calls this, with a default-built response.
     */
    void onResult(CheckUserAccountDeleteResponse response);
}
