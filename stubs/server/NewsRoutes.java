// Stand-in server's news and alerts endpoints (part of StubServer): the published news, newest
// first, and the alerts valid now, from data.json's "news" and "alerts".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class NewsRoutes {
    private NewsRoutes() {
    }

    static void register(StubServer server) {
        // the news whose publish date has come, newest first
        server.route("GET", "/news", request -> {
            String now = LocalDateTime.now().toString().replace('T', ' ');
            List<JsonObject> news = new ArrayList<>();
            for (JsonElement item : request.data.getAsJsonArray("news")) {
                if (item.getAsJsonObject().get("publish_date").getAsString().compareTo(now) <= 0) {
                    news.add(item.getAsJsonObject());
                }
            }
            news.sort(Comparator.comparing((JsonObject item) -> item.get("publish_date").getAsString()).reversed());
            return news;
        });
        // the alerts with a period that holds now
        server.route("GET", "/alerts", request -> {
            String now = LocalDateTime.now().toString().replace('T', ' ');
            JsonArray alerts = new JsonArray();
            for (JsonElement item : request.data.getAsJsonArray("alerts")) {
                for (JsonElement period : item.getAsJsonObject().getAsJsonArray("periods")) {
                    JsonObject p = period.getAsJsonObject();
                    if (p.get("start_datetime").getAsString().compareTo(now) <= 0
                            && p.get("end_datetime").getAsString().compareTo(now) >= 0) {
                        alerts.add(item);
                        break;
                    }
                }
            }
            return Map.of("data", alerts);
        });
    }
}
