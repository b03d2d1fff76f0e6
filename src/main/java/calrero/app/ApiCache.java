/*
 * Wraps the two account delete requests on ApiClient. Each passes the reply to its callback on the
 * main thread, with a default-constructed response in place of null.
 */
package calrero.app;

import calrero.app.api.ApiClient;
import calrero.app.models.CheckUserAccountDeleteResponse;
import calrero.app.models.DeleteAccountResponse;

import callbacks.CheckDeleteAccountCallback;
import callbacks.DeleteAccountCallback;

import java.util.Map;

/**
 * The account requests: the delete check and the delete itself. A failed request answers as a
 * refusal.
 */
public class ApiCache {
    public void checkUserAccountDelete(CheckDeleteAccountCallback callback, String userId) {
        // GET with user_id in the query string, encoded by ApiClient.path.
        ApiClient.<CheckUserAccountDeleteResponse>get(ApiClient.path("/account/delete-check", "user_id", userId),
                CheckUserAccountDeleteResponse.class, response -> callback.onResult(
                        response != null ? response : new CheckUserAccountDeleteResponse()));
    }

    public void deleteAccount(DeleteAccountCallback callback, String userId) {
        // POST with a JSON body holding user_id; Map.of throws NullPointerException for a null
        // userId before any request starts.
        ApiClient.<DeleteAccountResponse>post("/account/delete", Map.of("user_id", userId),
                DeleteAccountResponse.class, response -> callback.onResult(
                        response != null ? response : new DeleteAccountResponse()));
    }
}
