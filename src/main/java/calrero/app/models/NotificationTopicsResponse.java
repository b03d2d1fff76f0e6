/*
 * Wraps the list of notification topics sent under the "news_groups" key. The list is kept and
 * returned as given.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationTopicsResponse {

    public NotificationTopicsResponse(List<NotificationTopicModel> topics) {
        this.topics = topics;
    }

    @SerializedName("news_groups")
    private final List<NotificationTopicModel> topics;

    public List<NotificationTopicModel> getTopics() {
        return topics;
    }
}
