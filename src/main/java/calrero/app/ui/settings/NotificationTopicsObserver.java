/*
 * Rebuilds the notifications list each time topics arrive. The shared topics list is cleared and
 * refilled, and one CheckBox per topic is added to the fragment's topicsList. A topic starts
 * selected when its topic key is in subscribed. Checking or unchecking its box writes the new
 * state back into that topic, so the topics list carries the choices shown on screen.
 */
package calrero.app.ui.settings;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import calrero.app.models.LoginTopicGroup;
import calrero.app.models.NotificationTopicModel;
import calrero.app.models.NotificationTopicsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the server's topics into the notifications list, in the screen's language, each checked
 * when its key is among the stored subscribed topics.
 */
public class NotificationTopicsObserver implements Observer<NotificationTopicsResponse> {
    private final NotificationsFragment fragment;
    private final ArrayList<NotificationTopicModel> topics;
    private final String language;
    private final List<LoginTopicGroup> stored;
    private final ArrayList<String> subscribed;

    public NotificationTopicsObserver(NotificationsFragment fragment, ArrayList<NotificationTopicModel> topics,
                                      String language, List<LoginTopicGroup> stored, ArrayList<String> subscribed) {
        this.fragment = fragment;
        this.topics = topics;
        this.language = language;
        this.stored = stored;
        this.subscribed = subscribed;
    }

    @Override
    public void onChanged(NotificationTopicsResponse response) {
        // A null response or null topic list keeps the previous topics and check boxes.
        if (response == null || response.getTopics() == null) {
            return;
        }
        // The list and the views are both cleared first, so a second emission replaces the topics
        // instead of adding duplicates.
        topics.clear();
        fragment.binding.topicsList.removeAllViews();
        for (NotificationTopicModel topic : response.getTopics()) {
            topic.setSelected(subscribed.contains(topic.getTopic()));
            topics.add(topic);
            CheckBox box = new CheckBox(fragment.requireContext());
            // Any language code starting with "sr", such as "sr" or "sr-Latn", gets getTitleSr;
            // every other language gets getTitleEn.
            box.setText(language.startsWith("sr") ? topic.getTitleSr() : topic.getTitleEn());
            box.setChecked(topic.isSelected());
            box.setOnCheckedChangeListener((button, checked) -> topic.setSelected(checked));
            fragment.binding.topicsList.addView(box);
        }
    }
}
