/*
 * Lets the user choose which push notification topics to receive. onCreate prepares the
 * preferences repository, the shared account storage and a fragment-scoped view model.
 * onCreateView reads the saved topics from the "TOPICS" preference and collects those marked
 * subscribed. It then observes the server's topic list for the stored session id and hands
 * NotificationTopicsObserver an empty list to fill. saveTopicSubscriptions takes such a list,
 * subscribes or unsubscribes each topic with Firebase Messaging and rewrites the stored "TOPICS"
 * value.
 */
package calrero.app.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.account.IndexedActionListener;

import calrero.app.BasicApp;
import calrero.app.models.LoginTopicGroup;
import calrero.app.models.NotificationTopicModel;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.data.AccountStorage;
import calrero.app.utils.TopicsJsonUtils;
import calrero.app.viewmodel.CategoryViewModel;

import com.google.firebase.messaging.FirebaseMessaging;

import databinding.NotificationsBinding;

import java.util.ArrayList;
import java.util.List;

import nSmart.R;

import tasks.TopicCompleteListener;

public class NotificationsFragment extends Fragment {
    public NotificationsBinding binding;
    public CategoryViewModel viewModel;
    public AccountStorage appData;
    public PreferencesRepository preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferencesRepository(this.requireContext());
        appData = ((BasicApp) requireActivity().getApplication()).getAccountStorage();
        this.viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The language code comes from resources and is passed on to the topics observer.
        String lang = getString(R.string.language_code);
        ArrayList<NotificationTopicModel> notificationTopicModels = new ArrayList<>();
        ArrayList<NotificationTopicModel> notificationTopicModelsInitial = new ArrayList<NotificationTopicModel>();


        // The saved list is the one last written by saveTopicSubscriptions or by other code that
        // stores "TOPICS".
        List<LoginTopicGroup> data = TopicsJsonUtils.parseTopics(preferences.getString("TOPICS"));

        binding = NotificationsBinding.inflate(inflater, container, false);

        ArrayList<String> topicsString = new ArrayList<>();
        // Only subscribed entries contribute their topic_furl. These go to the observer together
        // with the full saved list.
        for (LoginTopicGroup topic : data) {
            if (topic.isSubscribed()) {
                topicsString.add(topic.getTopic_furl());
            }
        }

        // Observed with the view's lifecycle owner, so a recreated view registers a fresh observer
        // and the old one is removed along with the old view.
        viewModel.repository.getNotificationTopics(preferences.getString("SESSION_ID")).observe(getViewLifecycleOwner(),
                new NotificationTopicsObserver(this, notificationTopicModels, lang, data, topicsString));

        binding.backButton.setOnClickListener(new NavigationClickListener(this, 0));
        // The topic list is handed over empty, filled later by the observer and read by the save
        // action at click time; the save writes every topic, so the initial list stays unused.
        binding.saveButton.setOnClickListener(new IndexedActionListener(5, this, notificationTopicModels, notificationTopicModelsInitial));
        return binding.root;
    }

    /**
     * Each topic in the list yields exactly one stored entry plus one Firebase call. For example,
     * A selected and B not stores [A true, B false], subscribes A and unsubscribes B. Topics
     * missing from the list drop out of storage without an unsubscribe. An empty list stores an
     * empty serialization.
     */
    public final void saveTopicSubscriptions(ArrayList<NotificationTopicModel> notificationTopicModels) {
        ArrayList<LoginTopicGroup> loginTopics = new ArrayList<>();

        for (NotificationTopicModel topic : notificationTopicModels) {
            if (topic.isSelected()) {
                loginTopics.add(new LoginTopicGroup(topic.getId(), topic.getTopic(), true));

                // The Firebase calls run asynchronously, reporting to TopicCompleteListener with
                // codes 17 and 18; the preference below is written right after the loop, before
                // these tasks complete.
                FirebaseMessaging.getInstance().subscribeToTopic(topic.getTopic())
                        .addOnCompleteListener(new TopicCompleteListener(17));
            } else {
                loginTopics.add(new LoginTopicGroup(topic.getId(), topic.getTopic(), false));

                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.getTopic())
                        .addOnCompleteListener(new TopicCompleteListener(18));
            }
        }

        // Replaces the whole stored topic list rather than merging with the previous value.
        preferences.putString(
                "TOPICS", TopicsJsonUtils.serializeTopics(loginTopics)
        );
    }
}
