/*
 * Inflates the settings screen, whose root is a ScrollView, and exposes its views as final fields.
 * These cover an account section with name, user phone, user name, email, phone, jmbg and payment
 * method rows, a guest login block, theme and language rows, about, links and notifications rows,
 * an extra section with its divider, and a logout row. The constructor resolves each field by id
 * in one pass, and inflate hands attaching to LayoutInflater directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import nSmart.R;

/**
 * View binding for settings.xml.
 */
public final class SettingsBinding {
    public final ScrollView root;
    public final Button backButton;
    public final TextView accountHeader;
    public final LinearLayout accountSection;
    public final TextView fullNameText;
    public final LinearLayout userPhoneRow;
    public final TextView userPhoneText;
    /**
     * The user phone and user name rows each pair a TextView with an ImageView edit icon, resolved
     * from separate ids, so the text and the icon are changed independently.
     */
    public final ImageView userPhoneEditIcon;
    public final LinearLayout userNameRow;
    public final TextView userNameText;
    public final ImageView userNameEditIcon;
    public final TextView emailText;
    public final LinearLayout phoneRow;
    /**
     * phoneRow and phoneText resolve ids distinct from userPhoneRow and userPhoneText, so changing
     * one pair leaves the other untouched.
     */
    public final TextView phoneText;
    public final LinearLayout jmbgRow;
    public final TextView jmbgText;
    public final LinearLayout paymentMethodRow;
    public final TextView paymentMethodText;
    public final LinearLayout guestLoginLayout;
    public final Button guestLoginButton;
    public final LinearLayout themeRow;
    public final TextView themeText;
    public final LinearLayout languageRow;
    public final TextView languageText;
    public final LinearLayout aboutRow;
    public final LinearLayout linksRow;
    public final LinearLayout notificationsRow;
    /**
     * Typed as plain View, unlike the LinearLayout sections around it, so only View methods are
     * available without a cast.
     */
    public final View extraDivider;
    public final LinearLayout extraSection;
    public final LinearLayout extraRow;
    public final LinearLayout logoutRow;

    /**
     * Runs after the cast in inflate, so root is already a ScrollView. Each lookup searches the
     * whole tree under it and returns the first view with that id, so ids must be unique across
     * the screen.
     */
    private SettingsBinding(ScrollView root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        accountHeader = root.findViewById(R.id.accountHeader);
        accountSection = root.findViewById(R.id.accountSection);
        fullNameText = root.findViewById(R.id.fullNameText);
        userPhoneRow = root.findViewById(R.id.userPhoneRow);
        userPhoneText = root.findViewById(R.id.userPhoneText);
        userPhoneEditIcon = root.findViewById(R.id.userPhoneEditIcon);
        userNameRow = root.findViewById(R.id.userNameRow);
        userNameText = root.findViewById(R.id.userNameText);
        userNameEditIcon = root.findViewById(R.id.userNameEditIcon);
        emailText = root.findViewById(R.id.emailText);
        phoneRow = root.findViewById(R.id.phoneRow);
        phoneText = root.findViewById(R.id.phoneText);
        jmbgRow = root.findViewById(R.id.jmbgRow);
        jmbgText = root.findViewById(R.id.jmbgText);
        paymentMethodRow = root.findViewById(R.id.paymentMethodRow);
        paymentMethodText = root.findViewById(R.id.paymentMethodText);
        guestLoginLayout = root.findViewById(R.id.guestLoginLayout);
        guestLoginButton = root.findViewById(R.id.guestLoginButton);
        themeRow = root.findViewById(R.id.themeRow);
        themeText = root.findViewById(R.id.themeText);
        languageRow = root.findViewById(R.id.languageRow);
        languageText = root.findViewById(R.id.languageText);
        aboutRow = root.findViewById(R.id.aboutRow);
        linksRow = root.findViewById(R.id.linksRow);
        notificationsRow = root.findViewById(R.id.notificationsRow);
        extraDivider = root.findViewById(R.id.extraDivider);
        extraSection = root.findViewById(R.id.extraSection);
        extraRow = root.findViewById(R.id.extraRow);
        logoutRow = root.findViewById(R.id.logoutRow);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater here, so, unlike most other inflate
        // methods in these bindings, no addView call follows.
        return new SettingsBinding((ScrollView) inflater.inflate(R.layout.settings, parent, attachToParent));
    }
}
