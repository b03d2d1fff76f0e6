// Stand-in server endpoints of the problem report: the categories of problems, each with its types.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ProblemReportRoutes {
    private ProblemReportRoutes() {
    }

    static void register(StubServer server) {
        // the categories that have types, in the data's order, as {"success": true, "data": [...]}
        server.route("GET", "/problem_report/categories", request -> {
            JsonArray categories = new JsonArray();
            for (var category : request.data.getAsJsonArray("problem_categories")) {
                JsonArray types = category.getAsJsonObject().getAsJsonArray("crm_case_type");
                if (types != null && !types.isEmpty()) {
                    categories.add(category);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("success", !categories.isEmpty());
            reply.add("data", categories);
            return reply;
        });
    }
}
