// Stand-in for the operator server's NiCard endpoints: the existing cards of a user's account, and
// deleting a monthly or an electronic card (removed from the data; an unknown card is refused).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class CardsRoutes {
    private CardsRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/nicards/existing", request -> accountCards(request));
        server.route("POST", "/nicards/monthly/delete", request -> delete(request, "MONTHLY_CARD"));
        server.route("POST", "/nicards/electronic/delete", request -> delete(request, "ELECTRONIC_WALLET"));
    }

    /** The cards of the request's user and account in the data (none: a new empty list). */
    private static JsonArray accountCards(StubServer.Request request) {
        JsonObject users = request.data.getAsJsonObject("nicards");
        JsonObject accounts = users.getAsJsonObject(request.param("userId"));
        JsonArray cards = accounts == null ? null : accounts.getAsJsonArray(request.param("accountId"));
        return cards != null ? cards : new JsonArray();
    }

    private static Map<String, Boolean> delete(StubServer.Request request, String type) {
        JsonArray cards = accountCards(request);
        for (JsonElement card : cards) {
            JsonObject object = card.getAsJsonObject();
            if (object.get("cardNumber").getAsString().equals(request.param("cardNumber"))
                    && object.get("type").getAsString().equals(type)) {
                cards.remove(card);
                return Map.of("success", true);
            }
        }
        throw new StubServer.Refusal(404, "unknown card");
    }
}
