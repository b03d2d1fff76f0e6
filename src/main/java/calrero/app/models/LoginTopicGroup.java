/*
 * Records whether the user is subscribed to one topic, keyed by id and topic_furl, and can write
 * itself out as a JSONObject. Only the subscription flag can change after construction.
 */
package calrero.app.models;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTopicGroup {

    private final String id;

    private final String topic_furl;

    private boolean isSubscribed;

    public LoginTopicGroup(String id, String topic_furl, boolean isSubscribed) {
        this.id = id;
        this.topic_furl = topic_furl;
        this.isSubscribed = isSubscribed;
    }

    public String getId() {
        return id;
    }

    public String getTopic_furl() {
        return topic_furl;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    /**
     * Builds a new object with the keys "id", "topic_furl" and "isSubscribed". A JSONException is
     * printed and the object built so far is returned. With org.json, a null id or topic_furl
     * leaves its key out.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("topic_furl", topic_furl);
            obj.put("isSubscribed", isSubscribed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
