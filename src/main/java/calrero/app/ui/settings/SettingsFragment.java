/*
 * Settings screen that combines app preferences (theme, language, about, links, notifications)
 * with account controls (profile fields, payment method, logout, account deletion). onCreateView
 * takes the shared account, cart and preference objects from the application. It builds the logout
 * dialog, derives the theme and language labels and wires rows to SettingsClickListener by index.
 * onResume calls refreshAccountUi, which fills account rows from stored session values and picks
 * the guest or signed-in layout by flavor. Deletion runs as two callbacks: deleteCheckCallback
 * either requests deletion through ApiCache or shows the reason it was refused.
 * deleteAccountCallback then clears local session, tokens, cart, topics and payment state and
 * returns to MainActivity.
 */
package calrero.app.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.account.IndexedActionListener;

import calrero.app.ApiCache;
import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.helper.LocaleHelper;
import calrero.app.models.CheckUserAccountDeleteResponse;
import calrero.app.models.DeleteAccountResponse;
import calrero.app.models.LoginTopicGroup;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.MainActivity;
import calrero.app.ui.account.data.AccountPreferences;
import calrero.app.ui.account.data.AccountStorage;
import calrero.app.ui.account.login.LoginSessionManager;
import calrero.app.ui.account.method.nicard.NiCardManager;
import calrero.app.ui.reusable.ConfirmDialog;
import calrero.app.utils.PaymentMethod;
import calrero.app.utils.TicketRefreshReceiver;
import calrero.app.utils.TopicsJsonUtils;
import calrero.app.utils.UserRoleUtils;
import calrero.app.viewmodel.SettingsViewModel;

import callbacks.CheckDeleteAccountCallback;
import callbacks.DeleteAccountCallback;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import databinding.SettingsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nSmart.R;

import tasks.TopicCompleteListener;

public class SettingsFragment extends Fragment {
    public NiCardManager nicardManager;
    public ConfirmDialog logoutDialog;
    public LoginSessionManager loginSession;
    /**
     * Set only for the extended or compact flavors, and read only under the same condition in
     * refreshAccountUi.
     */
    public String sessionKey;
    public String jmbg;
    public String userPhone;
    public String userName;
    /**
     * Rebuilt from the stored payment method on each refreshAccountUi run for a signed-in user of
     * the payment, extended or compact flavor.
     */
    public String paymentMethodLabel = "";
    public SettingsViewModel viewModel;
    public SettingsBinding binding;
    public AccountStorage accountData;
    public AccountPreferences accountPreferences;
    public AppDataHolder ticketCart;
    public PreferencesRepository preferences;
    public TicketRefreshReceiver ticketRefreshReceiver;
    public ApiCache apiCache;
    /**
     * Replaced with a new instance on every showDeleteDialog call.
     */
    public ConfirmDialog deleteResultDialog;
    public ConfirmDialog confirmDialog;

    /**
     * Builds the dialog with only the OK button showing. The caller must call show() on
     * deleteResultDialog afterwards, because this method does not.
     */
    public static void showDeleteDialog(SettingsFragment fragment, String message) {
        // The OK button is bound to listener index 0.
        fragment.deleteResultDialog = new ConfirmDialog(fragment.requireActivity());
        fragment.deleteResultDialog.setDialogTitle(fragment.getString(R.string.dialog_title));
        fragment.deleteResultDialog.setDialogMessage(message);
        fragment.deleteResultDialog.setButtonsVisibility(false, false, true);
        fragment.deleteResultDialog.setOkButton(new SettingsClickListener(fragment, 0));
    }

    /**
     * Maps the field id to a dialog title and to whether input is numeric. For example, "phone"
     * gives edit_phone_title with numeric input, while an unknown id gets an empty title and text
     * input. Confirm goes to IndexedActionListener action 6 together with the dialog and the id;
     * cancel dismisses the dialog.
     */
    public final void showEditDialog(String id, String currentValue) {
        String title = "";
        boolean numeric;
        switch(id) {
            case "lastName":
                title = this.getString(R.string.edit_last_name_title);
                numeric = false;
                break;
            case "firstName":
                title = this.getString(R.string.edit_first_name_title);
                numeric = false;
                break;
            case "jmbg":
                title = this.getString(R.string.edit_jmbg_title);
                numeric = true;
                break;
            case "phone":
                title = this.getString(R.string.edit_phone_title);
                numeric = true;
                break;
            default:
                numeric = false;
        }

        ConfirmDialog dialog = new ConfirmDialog(this.requireActivity(), id, currentValue, numeric);
        dialog.setDialogTitle(title);
        dialog.setDialogMessage("");
        dialog.setButtonsVisibility(true, true, false);
        // The input field is made visible explicitly; this dialog type also serves the plain
        // message dialogs where it stays hidden.
        dialog.inputLayout.setVisibility(View.VISIBLE);
        dialog.setPositiveButton(this.getString(R.string.confirm), new IndexedActionListener(6, this, dialog, id));
        dialog.setNegativeButton(this.getString(R.string.cancel), new DialogDismissListener(dialog, 1));
        dialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsBinding.inflate(inflater, container, false);
        View rootView = binding.root;
        this.accountData = ((BasicApp) requireActivity().getApplication()).getAccountStorage();
        this.ticketCart = ((BasicApp) requireActivity().getApplication()).getAppDataHolder();
        this.accountPreferences = ((BasicApp) requireActivity().getApplication()).getAccountPreferences();
        this.nicardManager = NiCardManager.getInstance(this.accountPreferences);
        this.loginSession = LoginSessionManager.getInstance(this.accountData);
        this.viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        this.preferences = new PreferencesRepository(this.requireContext());
        // Any non-zero mode makes the status bar transparent; mode 0 leaves the activity's color
        // unchanged.
        if (MainActivity.statusBarMode != 0) {
            this.requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        this.apiCache = new ApiCache();
        // Built once per view creation but not shown here. Its confirm action is listener index 9
        // and its cancel action index 10.
        this.logoutDialog = new ConfirmDialog(this.requireActivity());
        this.logoutDialog.setDialogTitle(this.getString(R.string.dialog_title));
        this.logoutDialog.setDialogMessage(this.getString(R.string.logout_message));
        this.logoutDialog.setButtonsVisibility(true, true, false);
        this.logoutDialog.setPositiveButton(this.getString(R.string.logout_confirm), new SettingsClickListener(this, 9));
        this.logoutDialog.setNegativeButton(this.getString(R.string.logout_cancel), new SettingsClickListener(this, 10));
        // Entries have the form "code:name;code:name"
        String data = this.getString(R.string.language_names);
        String preLanguage = this.getString(R.string.language_code);
        String language = LocaleHelper.getLanguage(this.getActivity(), preLanguage);
        // Plain "sr" is rewritten to "sr-Latn" before the name lookup below; TermsActivityNS maps
        // the other way when setting its locale.
        if (language.equals("sr")) {
            language = "sr-Latn";
        }

        String[] pairs = data.split(";");
        HashMap<String, String> languages = new HashMap<>();
        // Each pair is split on colons and its first two parts are used. For example, "en:English"
        // maps en to English. A pair without a colon throws ArrayIndexOutOfBoundsException, and a
        // repeated code keeps its last name.
        for (String pair : pairs) {
            String[] languagePair = pair.split(":");
            languages.put(languagePair[0], languagePair[1]);
        }

        // An undefined night mode counts as light.
        int currentNightMode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Only the row is hidden; its listener is still attached below.
        if (UserRoleUtils.isCompactFlavor()) {
            this.binding.themeRow.setVisibility(View.GONE);
        }

        // Only UI_MODE_NIGHT_YES selects the dark label; NO and UNDEFINED both take the default
        // branch.
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                this.binding.themeText.setText(getString(R.string.theme_dark));
                break;
            default: // No night mode
                this.binding.themeText.setText(getString(R.string.theme_light));
                break;
        }
        this.binding.themeRow.setOnClickListener(new SettingsClickListener(this, 1));
        // A code missing from the map yields null, and the label then shows no text.
        binding.languageText.setText(languages.get(language));
        binding.languageRow.setOnClickListener(new SettingsClickListener(this, 2));
        this.binding.aboutRow.setOnClickListener(new SettingsClickListener(this, 3));
        binding.linksRow.setOnClickListener(new SettingsClickListener(this, 4));
        this.binding.backButton.setOnClickListener(new SettingsClickListener(this, 5));
        binding.notificationsRow.setOnClickListener(new SettingsClickListener(this, 6));
        binding.logoutRow.setOnClickListener(new SettingsClickListener(this, 7));

        // Only the extended flavor reveals the extra section and attaches its listener, index 8.
        if (UserRoleUtils.isExtendedFlavor()) {
            binding.extraSection.setVisibility(View.VISIBLE);
            binding.extraDivider.setVisibility(View.VISIBLE);
            binding.extraRow.setOnClickListener(new SettingsClickListener(this, 8));
        }

        return rootView;
    }

    /**
     * deleteAccountCallback is declared below this field but is read only when onResult runs,
     * after the fragment is fully constructed.
     */
    public final CheckDeleteAccountCallback deleteCheckCallback = new CheckDeleteAccountCallback() {
        @Override
        public final void onResult(CheckUserAccountDeleteResponse response) {
            String errorMessage = "";
            if (response.success) {
                // The user id is sent as text, and the deletion result arrives in
                // deleteAccountCallback.
                apiCache.deleteAccount(deleteAccountCallback, String.valueOf(accountData.getUserId()));
            } else {
                // A reason not listed here leaves errorMessage empty, so the dialog shows only the
                // generic failure text followed by a space. For example, "User has ewallet money"
                // gives delete_account_failed, a space, then delete_error_ewallet.
                switch (response.response) {
                    case "Invalid user ID":
                        errorMessage = getResources().getString(R.string.delete_error_invalid_user);
                        break;
                    case "User has active prepaid card":
                        errorMessage = getResources().getString(R.string.delete_error_prepaid_card);
                        break;
                    case "User has active time card":
                        errorMessage = getResources().getString(R.string.delete_error_time_card);
                        break;
                    case "User has active monthly card":
                        errorMessage = getResources().getString(R.string.delete_error_monthly_card);
                        break;
                    case "User has ewallet money":
                        errorMessage = getResources().getString(R.string.delete_error_ewallet);
                        break;
                    case "User has active monthly card that expired in the last 60 days":
                        errorMessage = getResources().getString(R.string.delete_error_expired_monthly_card);
                        break;
                    case "User is driver and has sold tickets":
                        errorMessage = getResources().getString(R.string.delete_error_driver_sold_tickets);
                        break;
                    case "User is administrator":
                        errorMessage = getResources().getString(R.string.delete_error_administrator);
                        break;
                }
                String dialogText = getResources().getString(R.string.delete_account_failed) +
                        " " + errorMessage;
                SettingsFragment.showDeleteDialog(SettingsFragment.this, dialogText);
                deleteResultDialog.show();
            }
        }
    };

    public final DeleteAccountCallback deleteAccountCallback = new DeleteAccountCallback() {
        @Override
        public final void onResult(DeleteAccountResponse response) {
            // Only success is handled; a failed deletion produces no visible change.
            if (response.success) {
                accountData.clearSession();
                SharedPreferences.Editor tokenData = accountPreferences.editor;
                // Wipes every account preference; commit writes synchronously, so the data is gone
                // before the steps that follow.
                tokenData.clear();
                tokenData.commit();
                nicardManager.getClass();
                // Clears the shared static NiCardManager instance so the deleted account's
                // instance is no longer reachable through it.
                NiCardManager.instance = null;
                ticketCart.items = new ArrayList<>();
                ticketCart.pendingItems = new ArrayList<>();
                // Both cart lists are replaced with empty ones and persisted, so no earlier
                // tickets remain.
                ticketCart.save();
                FirebaseAuth.getInstance().signOut();
                // Reads "TOPICS", which is still intact at this point because nothing in this
                // callback clears it before the unsubscribe.
                unsubscribeAllTopics();
                loginSession.loggedIn.setValue(Boolean.FALSE);
                viewModel.setUserArticles(new ArrayList<>());
                preferences.putString("LAST_USER_ARTICLES", "");
                preferences.setPaymentMethod(PaymentMethod.none);
                // Broadcast so any registered receiver can drop the last stored ticket.
                Intent intentRemoveTicket = new Intent("REMOVE_LAST_TICKET");
                requireActivity().sendBroadcast(intentRemoveTicket);
                // Redraws this screen with the cleared session before MainActivity is started.
                refreshAccountUi();
                Intent loginIntent = new Intent(getActivity(), MainActivity.class);
                requireActivity().startActivity(loginIntent);
                // The result dialog is attached to this fragment's activity and shown after
                // MainActivity has been started.
                showDeleteDialog(SettingsFragment.this, getResources().getString(R.string.delete_account_success));
                deleteResultDialog.show();
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistered only when a receiver was set, then cleared so the reference is not kept.
        if (ticketRefreshReceiver != null) {
            requireActivity().unregisterReceiver(ticketRefreshReceiver);
            ticketRefreshReceiver = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so values changed on other screens show up when returning here.
        refreshAccountUi();
    }

    /**
     * A user id of -1 means no stored user. A signed-in, non-guest user gets the account sections
     * and a server data request observed by AccountDataObserver index 0. Guests and users with no
     * id get the guest layout instead. Row enabling at the end depends on the contact type and the
     * flavor.
     */
    public final void refreshAccountUi() {
        int userID = accountData.getUserId();
        boolean isGuest = accountData.isGuest();
        if (UserRoleUtils.isExtendedFlavor() || UserRoleUtils.isCompactFlavor()) {
            this.sessionKey = this.accountData.prefs.getString("session_key", "");
            this.jmbg = this.accountData.prefs.getString("session_jmbg_key", "");

            // Clear the stored key unless the verification flag is "1".
            if (!accountData.getVerifiedFlag().equals("1")) {
                sessionKey = "";
                // The cleared value is also committed, so later reads of "session_key" see the
                // empty string.
                accountData.editor.putString("session_key", sessionKey).commit();
            }
        }


        String userEmail = this.accountData.prefs.getString("session_email", "");

        this.userPhone = this.accountData.getUserPhone();
        this.userName = this.accountData.getUserName();

        if (userID != -1 && !isGuest) {
            String userIdString = String.valueOf(userID);
            // Each run requests the user data again with the VAT id from config and the stored
            // session id, observed through the view's lifecycle owner.
            this.viewModel.repository.getUserData(userIdString, preferences.getConfig().vatId, preferences.getString("SESSION_ID")).observe(this.getViewLifecycleOwner(), new AccountDataObserver(this, 0));
            this.binding.guestLoginLayout.setVisibility(View.GONE);
            binding.accountHeader.setVisibility(View.VISIBLE);
            binding.accountSection.setVisibility(View.VISIBLE);
            binding.fullNameText.setText(userPhone + " " + userName);
            binding.userPhoneText.setText(userPhone);
            binding.userNameText.setText(userName);
            binding.userPhoneRow.setOnClickListener(new SettingsClickListener(this, 13));
            binding.userNameRow.setOnClickListener(new SettingsClickListener(this, 14));

            if (UserRoleUtils.isPaymentFlavor()) {
                binding.paymentMethodRow.setVisibility(View.VISIBLE);
                binding.paymentMethodRow.setOnClickListener(new SettingsClickListener(this, 15));
            }

            // Both the extended and compact flavors fill the phone and jmbg texts, but only the
            // extended flavor makes the phone row visible. Empty stored values are replaced by
            // fixed placeholder texts.
            if (UserRoleUtils.isExtendedFlavor() || UserRoleUtils.isCompactFlavor()) {
                if (!UserRoleUtils.isCompactFlavor()) {
                    this.binding.phoneRow.setVisibility(View.VISIBLE);
                }

                if (this.sessionKey.isEmpty()) {
                    binding.phoneText.setText("+381 xxx xxxxxx");
                } else {
                    binding.phoneText.setText(this.sessionKey);
                }

                if (this.jmbg.isEmpty()) {
                    binding.jmbgText.setText("0000000000000");
                } else {
                    binding.jmbgText.setText(this.jmbg);
                }

                // sms shows the literal "SMS", creditCard and eWallet show their resource labels,
                // and anything else, including none, shows the not-selected label.
                PaymentMethod method = preferences.getPaymentMethod();
                switch (method) {
                    case sms:
                        paymentMethodLabel = "SMS";
                        break;
                    case creditCard:
                        paymentMethodLabel = getString(R.string.payment_credit_card);
                        break;
                    case eWallet:
                        paymentMethodLabel = getString(R.string.payment_ewallet);
                        break;
                    default:
                        paymentMethodLabel = getString(R.string.payment_not_selected);
                }
                this.binding.paymentMethodText.setText(paymentMethodLabel);
                this.binding.phoneRow.setOnClickListener(new SettingsClickListener(this, 16));

                this.binding.jmbgRow.setOnClickListener(new SettingsClickListener(this, 17));
                this.binding.phoneRow.setOnClickListener(new SettingsClickListener(this, 18));
            }

            // Repeats the same label mapping for the payment flavor. A flavor that also passed the
            // check above sets the same label twice.
            if (UserRoleUtils.isPaymentFlavor()) {

                PaymentMethod method = preferences.getPaymentMethod();
                switch (method) {
                    case sms:
                        paymentMethodLabel = "SMS";
                        break;
                    case creditCard:
                        paymentMethodLabel = getString(R.string.payment_credit_card);
                        break;
                    case eWallet:
                        paymentMethodLabel = getString(R.string.payment_ewallet);
                        break;
                    default:
                        paymentMethodLabel = getString(R.string.payment_not_selected);
                }
                this.binding.paymentMethodText.setText(paymentMethodLabel);
            }

            binding.emailText.setText(userEmail);
        } else {
            // Guests and users with no id lose both account sections; only the extended flavor
            // then offers a guest login button, index 19.
            this.binding.accountSection.setVisibility(View.GONE);
            binding.accountHeader.setVisibility(View.GONE);
            if (UserRoleUtils.isExtendedFlavor()) {
                this.binding.guestLoginLayout.setVisibility(View.VISIBLE);
                this.binding.guestLoginButton.setOnClickListener(new SettingsClickListener(this, 19));
            }
        }

        // Logout stays visible for any stored id, guests included.
        if (userID != -1) {
            binding.logoutRow.setVisibility(View.VISIBLE);
        } else {
            binding.logoutRow.setVisibility(View.GONE);
        }

        // The "legal" contact type blocks editing of phone, name and jmbg.
        if (this.accountData.prefs.getString("session_crm_contacts_type", "") != null &&
                this.accountData.prefs.getString("session_crm_contacts_type", "").equals("legal")) {
            binding.userPhoneRow.setEnabled(false);
            binding.userNameRow.setEnabled(false);
            binding.jmbgRow.setEnabled(false);
        }
        if(UserRoleUtils.isReadOnlyProfileFlavor()){
            this.binding.userPhoneRow.setEnabled(false);
            this.binding.userNameRow.setEnabled(false);
            // INVISIBLE hides the edit icons but keeps their layout space, so the rows keep their
            // alignment.
            this.binding.userPhoneEditIcon.setVisibility(View.INVISIBLE);
            binding.userNameEditIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unsubscribes every stored topic by its topic_furl, whatever its subscribed flag, and leaves
     * the "TOPICS" preference unchanged. Completion is reported to TopicCompleteListener with code
     * 19.
     */
    public final void unsubscribeAllTopics() {
        List<LoginTopicGroup> data = TopicsJsonUtils.parseTopics(preferences.getString("TOPICS"));
        for (LoginTopicGroup topic : data) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.getTopic_furl())
                    .addOnCompleteListener(new TopicCompleteListener(19));
        }
    }
}
