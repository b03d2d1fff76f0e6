// Stand-in endpoints of the operator's server for project groups and projects, surveys and votings
// (see StubServer). Survey answers and votes are stored in the data; a project's vote counts are
// counted from the votes of its voting.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class ProjectsSurveysVotingRoutes {
    private ProjectsSurveysVotingRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/project_groups", request -> request.data.getAsJsonArray("project_groups"));
        server.route("GET", "/projects", request -> {
            JsonArray projects = new JsonArray();
            for (JsonElement project : request.data.getAsJsonArray("projects")) {
                if (project.getAsJsonObject().get("group_id").getAsString().equals(request.param("group_id"))) {
                    projects.add(withVotes(request.data, project.getAsJsonObject()));
                }
            }
            return projects;
        });
        server.route("GET", "/project", request ->
                withVotes(request.data, find(request.data.getAsJsonArray("projects"), request.param("id"), "project")));

        server.route("GET", "/surveys", request -> {
            JsonArray surveys = new JsonArray();
            for (JsonElement survey : request.data.getAsJsonArray("surveys")) {
                if (survey.getAsJsonObject().get("city_id").getAsString().equals(request.param("city_id"))) {
                    surveys.add(main(survey.getAsJsonObject(), answers(request.data, "survey_answers", survey), request.param("user_id")));
                }
            }
            return surveys;
        });
        server.route("GET", "/survey", request -> {
            JsonObject survey = find(request.data.getAsJsonArray("surveys"), request.param("id"), "survey");
            return details(survey, answers(request.data, "survey_answers", survey), request.param("user_id"));
        });
        server.route("POST", "/survey/submit", request -> {
            JsonObject survey = find(request.data.getAsJsonArray("surveys"), request.param("survey_id"), "survey");
            JsonObject answers = answers(request.data, "survey_answers", survey);
            String userId = request.param("user_id");
            if (answers.has(userId)) {
                return reply(false, "You have already answered this survey.", "0");
            }
            JsonObject answer = new JsonObject();
            answer.add("option_ids", request.body.has("option_ids") ? request.body.get("option_ids") : new JsonArray());
            if (request.body.has("rating")) {
                answer.add("rating", request.body.get("rating"));
            }
            answers.add(userId, answer);
            return reply(true, "Thank you, your answers were recorded.", survey.get("reward_amount").getAsString());
        });

        server.route("GET", "/votings", request -> {
            JsonArray votings = new JsonArray();
            for (JsonElement voting : request.data.getAsJsonArray("votings")) {
                votings.add(main(voting.getAsJsonObject(), answers(request.data, "voting_votes", voting), request.param("user_id")));
            }
            return votings;
        });
        server.route("GET", "/voting", request -> {
            JsonObject voting = find(request.data.getAsJsonArray("votings"), request.param("id"), "voting");
            return details(voting, answers(request.data, "voting_votes", voting), request.param("user_id"));
        });
        server.route("POST", "/voting/submit", request -> {
            JsonObject voting = find(request.data.getAsJsonArray("votings"), request.param("voting_id"), "voting");
            JsonObject votes = answers(request.data, "voting_votes", voting);
            String userId = request.param("user_id");
            if (votes.has(userId)) {
                return reply(false, "You have already voted.", "0");
            }
            JsonObject question = find(voting.getAsJsonArray("questions"), request.param("question_id"), "question");
            find(question.getAsJsonArray("question_options"), request.param("option_id"), "answer");
            votes.addProperty(userId, request.param("option_id"));
            return reply(true, "Thank you, your vote was recorded.", voting.get("reward_amount").getAsString());
        });
    }

    /** The element of the list with this id, else a 404. */
    private static JsonObject find(JsonArray list, String id, String what) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.Refusal(404, "no such " + what);
    }

    /** The stored answers (user id to answer) of a survey or voting, created empty when none. */
    private static JsonObject answers(JsonObject data, String key, JsonElement item) {
        String id = item.getAsJsonObject().get("id").getAsString();
        JsonObject all = data.getAsJsonObject(key);
        if (!all.has(id)) {
            all.add(id, new JsonObject());
        }
        return all.getAsJsonObject(id);
    }

    /** A survey or voting without its questions, marked answered or not by that user. */
    private static JsonObject main(JsonObject item, JsonObject answers, String userId) {
        JsonObject main = item.deepCopy();
        main.remove("questions");
        main.remove("city_id");
        main.addProperty("answered_by_user", userId != null && answers.has(userId));
        return main;
    }

    private static JsonObject details(JsonObject item, JsonObject answers, String userId) {
        JsonObject details = new JsonObject();
        details.add("main", main(item, answers, userId));
        details.add("questions", item.get("questions"));
        return details;
    }

    /** A project with its vote counts, counted from the stored votes of its voting. */
    private static JsonObject withVotes(JsonObject data, JsonObject project) {
        JsonObject votes = data.getAsJsonObject("voting_votes").getAsJsonObject(project.get("voting_id").getAsString());
        int affirmative = 0;
        int negative = 0;
        if (votes != null) {
            for (Map.Entry<String, JsonElement> vote : votes.entrySet()) {
                String option = vote.getValue().getAsString();
                affirmative += option.equals(project.get("affirmative_option_id").getAsString()) ? 1 : 0;
                negative += option.equals(project.get("negative_option_id").getAsString()) ? 1 : 0;
            }
        }
        JsonObject counted = project.deepCopy();
        counted.addProperty("number_of_affirmative_votes", String.valueOf(affirmative));
        counted.addProperty("number_of_negative_votes", String.valueOf(negative));
        return counted;
    }

    private static Map<String, Object> reply(boolean success, String message, String reward) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("success", success);
        reply.put("msg", message);
        reply.put("reward_given", reward);
        return reply;
    }
}
