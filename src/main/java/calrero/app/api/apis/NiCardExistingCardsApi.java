/*
 * Holds the query values for one lookup of existing NiCards and sends them as a GET. The reply
 * list, or null on failure, goes on the main thread to the callback set beforehand.
 */
package calrero.app.api.apis;

import calrero.app.api.ApiClient;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.NiCard;

/**
 * Asks the server for the NiCards that an account of the user already has.
 */
public class NiCardExistingCardsApi {
    private final int userId;
    private final String accountId;
    private final String accountType;
    private final String sessionId;
    private ApiClient.Callback<List<NiCard>> callback;

    public NiCardExistingCardsApi(int userId, String accountId, String accountType, String sessionId) {
        this.userId = userId;
        this.accountId = accountId;
        this.accountType = accountType;
        this.sessionId = sessionId;
    }

    /**
     * Must be called before callApiExistingNiCard, which hands the current callback to ApiClient;
     * setting it later does not affect a request already started.
     */
    public void setCallback(ApiClient.Callback<List<NiCard>> callback) {
        this.callback = callback;
    }

    public void callApiExistingNiCard() {
        // userId is always sent; a null accountId, accountType or sessionId is left out of the
        // query.
        ApiClient.get(ApiClient.path("/nicards/existing", "userId", String.valueOf(userId), "accountId", accountId,
                        "accountType", accountType, "sessionId", sessionId),
                new TypeToken<List<NiCard>>() { }.getType(), callback);
    }
}
