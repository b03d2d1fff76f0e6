package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.api.ApiClient;
import calrero.app.models.UserData;

import java.util.Map;

/**
 * The signed-in user's data on the server.
 */
public class AccountRepository {
    public LiveData<UserData> getUserData(String userId, String vatId, String sessionId) {
        return ApiClient.get(ApiClient.path("/user", "id", userId, "vat_id", vatId, "session_id", sessionId), UserData.class);
    }

    /** Saves one field ("firstName", "lastName", "jmbg" or "phone"); the reply is the updated user. */
    public LiveData<UserData> updateUserData(String userId, String field, String value) {
        // Map.of rejects nulls, so a null userId, field or value throws NullPointerException here.
        return ApiClient.post("/user/update", Map.of("id", userId, "field", field, "value", value), UserData.class);
    }
}
