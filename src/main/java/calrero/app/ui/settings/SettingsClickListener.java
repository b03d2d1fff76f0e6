/*
 * Routes each click of the settings screen, by index, to the SettingsFragment. The actions cover
 * navigation to the about, links and notifications screens, the logout and delete-account steps,
 * and edit dialogs for the profile fields. There are also pickers for theme, language and payment
 * method. Most actions use fields the fragment exposes, such as its dialogs, accountData and
 * preferences. Several end with refreshAccountUi so the screen shows the new state. Indices 11 and
 * 12, and any index not listed, do nothing.
 */
package calrero.app.ui.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;

import calrero.app.helper.LocaleHelper;
import calrero.app.utils.PaymentMethod;

import java.util.ArrayList;

import nSmart.R;

/**
 * The settings screen's clicks, by index: 0 the delete dialog's OK, 1 theme, 2 language, 3 about,
 * 4 links, 5 back, 6 notifications, 7 logout dialog, 8 the extended flavor's delete account row,
 * 9 logout confirm, 10 logout cancel, 13-14 and 16-18 the edit rows, 15 payment method, 19 guest
 * login.
 */
public class SettingsClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final int index;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.deleteResultDialog.dismiss();
                break;
            case 1:
                // The theme row's current text decides the toggle: if it reads the dark-theme
                // label, night mode is turned off, otherwise it is turned on.
                boolean dark = fragment.binding.themeText.getText().toString().equals(fragment.getString(R.string.theme_dark));
                AppCompatDelegate.setDefaultNightMode(dark ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                chooseLanguage();
                break;
            case 3:
                NavHostFragment.findNavController(fragment).navigate(R.id.aboutAppFragment);
                break;
            case 4:
                NavHostFragment.findNavController(fragment).navigate(R.id.linksFragment);
                break;
            case 5:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 6:
                NavHostFragment.findNavController(fragment).navigate(R.id.notificationsFragment);
                break;
            case 7:
                fragment.logoutDialog.show();
                break;
            case 8:
                // The delete check is sent with the user id as a string, and its reply goes to
                // fragment.deleteCheckCallback.
                fragment.apiCache.checkUserAccountDelete(fragment.deleteCheckCallback,
                        String.valueOf(fragment.accountData.getUserId()));
                break;
            case 9:
                fragment.logoutDialog.dismiss();
                // Topics are unsubscribed while the session data is still stored; the session is
                // cleared after that, then loggedIn goes false and the screen is refreshed.
                fragment.unsubscribeAllTopics();
                fragment.accountData.clearSession();
                fragment.loginSession.loggedIn.setValue(Boolean.FALSE);
                fragment.refreshAccountUi();
                break;
            case 10:
                fragment.logoutDialog.dismiss();
                break;
            case 13:
                // Each edit row opens an edit dialog keyed by a field id, prefilled from one of
                // the fragment's fields; rows 16 and 18 both edit "phone" from
                // fragment.sessionKey.
                fragment.showEditDialog("firstName", fragment.userPhone);
                break;
            case 14:
                fragment.showEditDialog("lastName", fragment.userName);
                break;
            case 15:
                choosePaymentMethod();
                break;
            case 16:
            case 18:
                fragment.showEditDialog("phone", fragment.sessionKey);
                break;
            case 17:
                fragment.showEditDialog("jmbg", fragment.jmbg);
                break;
            case 19:
                // Guest login stores user id 0 and the guest flag synchronously with commit before
                // loggedIn is set true.
                fragment.accountData.editor.putInt("session_user_id", 0).putBoolean("session_guest", true).commit();
                fragment.loginSession.loggedIn.setValue(Boolean.TRUE);
                fragment.refreshAccountUi();
                break;
        }
    }

    /** The languages of the language_names table ("code:name;..."); the choice is stored and applied. */
    private void chooseLanguage() {
        // codes and names are parallel lists, so the picked position indexes both.
        ArrayList<String> codes = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Each ';'-separated pair is split at ':', so "en:English" gives code "en" and name
        // "English"; every pair needs a ':' for the name lookup.
        for (String pair : fragment.getString(R.string.language_names).split(";")) {
            codes.add(pair.split(":")[0]);
            names.add(pair.split(":")[1]);
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // A choice of "sr-Latn" is stored and applied as plain "sr"; other codes pass
                    // through unchanged.
                    String code = codes.get(which).equals("sr-Latn") ? "sr" : codes.get(which);
                    fragment.preferences.putString("MANUALLY_SELECTED_LANGUAGE", code);
                    LocaleHelper.setLocale(fragment.requireContext(), code);
                    // recreate rebuilds the activity so the new locale takes effect on screen.
                    fragment.requireActivity().recreate();
                })
                .show();
    }

    private void choosePaymentMethod() {
        // methods and labels are parallel arrays: choice 0 is SMS, 1 credit card, 2 e-wallet.
        PaymentMethod[] methods = {PaymentMethod.sms, PaymentMethod.creditCard, PaymentMethod.eWallet};
        String[] labels = {"SMS", fragment.getString(R.string.payment_credit_card), fragment.getString(R.string.payment_ewallet)};
        new AlertDialog.Builder(fragment.requireContext())
                .setItems(labels, (dialog, which) -> {
                    fragment.preferences.setPaymentMethod(methods[which]);
                    // The choice is stored first, then the screen is refreshed to show it.
                    fragment.refreshAccountUi();
                })
                .show();
    }
}
