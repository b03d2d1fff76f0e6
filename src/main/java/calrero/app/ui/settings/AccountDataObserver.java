/*
 * Observes user data and, only for index 0 and a non-null value, copies it into the
 * SettingsFragment's fields, the session entries of its account data and the screen's text views.
 */
package calrero.app.ui.settings;

import androidx.lifecycle.Observer;

import calrero.app.models.UserData;

/**
 * Puts the server's user data into the settings screen and the stored session (index 0); a failed
 * load leaves what is shown.
 */
public class AccountDataObserver implements Observer<UserData> {
    private final SettingsFragment fragment;
    private final int index;

    public AccountDataObserver(SettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(UserData user) {
        // Any other index, or a null value, leaves the fields, the stored session and the screen
        // unchanged.
        if (index != 0 || user == null) {
            return;
        }
        fragment.userPhone = user.getFirst_name();
        fragment.userName = user.getLast_name();
        fragment.jmbg = user.getJmbg();
        fragment.sessionKey = user.getPhone();
        // commit writes the session entries synchronously, before the text views are updated.
        fragment.accountData.editor.putString("session_phone", user.getFirst_name())
                .putString("session_name", user.getLast_name())
                .putString("session_email", user.getEmail())
                .putString("session_jmbg_key", user.getJmbg())
                .putString("session_key", user.getPhone()).commit();
        // The full name joins first and last name with one space: a first name A and a last name B
        // show as "A B".
        fragment.binding.fullNameText.setText(user.getFirst_name() + " " + user.getLast_name());
        fragment.binding.userPhoneText.setText(user.getFirst_name());
        fragment.binding.userNameText.setText(user.getLast_name());
        fragment.binding.emailText.setText(user.getEmail());
        fragment.binding.jmbgText.setText(user.getJmbg());
        fragment.binding.phoneText.setText(user.getPhone());
    }
}
