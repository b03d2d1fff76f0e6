package calrero.app.utils;

import calrero.app.models.LoginTopicGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored TOPICS list (a JSON array of LoginTopicGroup objects) and the helpers the news and
 * alert screens share.
 */
public class TopicsJsonUtils {
    public static String serializeTopics(List<LoginTopicGroup> topics) {
        JSONArray array = new JSONArray();
        for (LoginTopicGroup topic : topics) {
            array.put(topic.toJson());
        }
        return array.toString();
    }

    /** An empty or unreadable text gives an empty list. */
    public static List<LoginTopicGroup> parseTopics(String json) {
        List<LoginTopicGroup> topics = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return topics;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                topics.add(new LoginTopicGroup(obj.getString("id"), obj.getString("topic_furl"),
                        obj.optBoolean("isSubscribed")));
            }
        } catch (JSONException e) {
            topics.clear();
        }
        return topics;
    }
}
