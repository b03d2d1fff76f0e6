// Stand-in server endpoints of bike sharing: a user's rent history.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BikeRentRoutes {
    private BikeRentRoutes() {
    }

    static void register(StubServer server) {
        // the user's rents, newest start first; a request without a signed-in user is refused
        server.route("GET", "/bike_rent/history", request -> {
            String userId = request.param("user_id");
            if (userId == null || !userId.matches("\\d+") || Integer.parseInt(userId) <= 0) {
                throw new StubServer.Refusal(401, "not signed in");
            }
            JsonArray rents = request.data.getAsJsonObject("bike_rents").getAsJsonArray(userId);
            List<JsonElement> sorted = new ArrayList<>();
            if (rents != null) {
                rents.forEach(sorted::add);
            }
            sorted.sort(Comparator.comparing((JsonElement rent) ->
                    rent.getAsJsonObject().get("start_datetime").getAsString()).reversed());
            JsonArray reply = new JsonArray();
            sorted.forEach(reply::add);
            return reply;
        });
    }
}
