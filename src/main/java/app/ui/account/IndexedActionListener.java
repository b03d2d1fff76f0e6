/*
 * Handles a settings click by index: 5 hands a topic list to NotificationsFragment, and 6 sends
 * the dialog's input as the new value of one account field, then redraws the screen and closes the
 * dialog once the server answers.
 */
package app.ui.account;

import android.view.View;

import calrero.app.models.NotificationTopicModel;
import calrero.app.ui.reusable.ConfirmDialog;
import calrero.app.ui.settings.NotificationsFragment;
import calrero.app.ui.settings.SettingsFragment;

import java.util.ArrayList;

/**
 * Account actions, by index: 5 saves the notification topics, 6 saves an edited account field on
 * the server and in the stored session.
 */
public class IndexedActionListener implements View.OnClickListener {
    /**
     * screen, first and second are untyped; each branch casts them, so the caller must pass the
     * types that index expects or the click throws ClassCastException.
     */
    private final int index;
    private final Object screen;
    private final Object first;
    private final Object second;

    public IndexedActionListener(int index, Object screen, Object first, Object second) {
        this.index = index;
        this.screen = screen;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        if (index == 5) {
            ((NotificationsFragment) screen).saveTopicSubscriptions((ArrayList<NotificationTopicModel>) first);
        } else if (index == 6) {
            SettingsFragment fragment = (SettingsFragment) screen;
            ConfirmDialog dialog = (ConfirmDialog) first;
            String field = (String) second;
            // Read when the button is pressed, so it is whatever the dialog holds at that moment.
            String value = dialog.input.getText().toString();
            fragment.viewModel.repository.updateUserData(String.valueOf(fragment.accountData.getUserId()), field, value)
                    .observe(fragment.getViewLifecycleOwner(), user -> {
                        // A null user means the update failed, and the dialog then stays open for
                        // another try.
                        if (user != null) {
                            // Index 0 of the account data observer redraws the fields from the
                            // returned user.
                            new calrero.app.ui.settings.AccountDataObserver(fragment, 0).onChanged(user);
                            dialog.dismiss();
                        }
                    });
        }
    }
}
