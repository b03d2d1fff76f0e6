// The server stand-in's account endpoints: user data and its update, notification topics, the
// terms and privacy texts, the account-delete check (its refusals computed from the user's data)
// and the delete itself.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

final class SettingsRoutes {
    private static final Map<String, String> FIELDS = Map.of(
            "firstName", "first_name", "lastName", "last_name", "jmbg", "jmbg", "phone", "phone");

    private SettingsRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/user", request -> user(request, request.param("id")));
        server.route("POST", "/user/update", request -> {
            JsonObject user = user(request, request.param("id"));
            String field = FIELDS.get(request.param("field"));
            if (field == null) {
                throw new StubServer.Refusal(400, "unknown field");
            }
            user.addProperty(field, request.param("value"));
            return user;
        });
        server.route("GET", "/notification-topics", request -> Map.of("news_groups", request.data.get("notification_topics")));
        server.route("GET", "/terms", request -> request.data.get("terms"));
        server.route("GET", "/account/delete-check", request -> {
            String refusal = deleteRefusal(find(request, request.param("user_id")));
            return Map.of("success", refusal == null, "response", refusal == null ? "" : refusal);
        });
        server.route("POST", "/account/delete", request -> {
            JsonObject user = find(request, request.param("user_id"));
            boolean allowed = deleteRefusal(user) == null;
            if (allowed) {
                request.data.getAsJsonArray("users").remove(user);
            }
            return Map.of("success", allowed);
        });
    }

    private static JsonObject find(StubServer.Request request, String id) {
        for (JsonElement user : request.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject user(StubServer.Request request, String id) {
        JsonObject user = find(request, id);
        if (user == null) {
            throw new StubServer.Refusal(404, "Invalid user ID");
        }
        return user;
    }

    /** Why the account may not be deleted, in the server's words; null when it may. */
    static String deleteRefusal(JsonObject user) {
        if (user == null) {
            return "Invalid user ID";
        }
        JsonObject cards = user.getAsJsonObject("cards");
        if (flag(cards, "prepaid")) {
            return "User has active prepaid card";
        }
        if (flag(cards, "time")) {
            return "User has active time card";
        }
        if (flag(cards, "monthly")) {
            return "User has active monthly card";
        }
        if (user.has("ewallet_balance") && user.get("ewallet_balance").getAsDouble() > 0) {
            return "User has ewallet money";
        }
        if (cards != null && cards.has("monthly_expired_on")) {
            LocalDate expired = LocalDate.parse(cards.get("monthly_expired_on").getAsString());
            if (!expired.isBefore(LocalDate.now().minusDays(60))) {
                return "User has active monthly card that expired in the last 60 days";
            }
        }
        String role = user.has("role") ? user.get("role").getAsString() : "";
        if (role.equals("driver") && user.has("sold_tickets") && user.get("sold_tickets").getAsInt() > 0) {
            return "User is driver and has sold tickets";
        }
        if (role.equals("administrator")) {
            return "User is administrator";
        }
        return null;
    }

    private static boolean flag(JsonObject cards, String name) {
        return cards != null && cards.has(name) && cards.get(name).getAsBoolean();
    }
}
