package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.api.ApiClient;
import calrero.app.models.BikeRentHistory;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A user's bike rents from the server.
 */
public class BikeRentHistoryRepository {

    /** The user's rents, newest first, or null when the request failed. */
    public LiveData<List<BikeRentHistory>> getBikeRentHistory(String userId) {
        // The TypeToken passes the List's element type to the parser, which a plain class cannot
        // carry.
        return ApiClient.get(ApiClient.path("/bike_rent/history", "user_id", userId),
                new TypeToken<List<BikeRentHistory>>() { }.getType());
    }
}
