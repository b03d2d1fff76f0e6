/*
 * Robolectric tests of the settings screens reached from MainActivity, run against the server
 * started by TestServer. start() optionally writes a session user id, then builds MainActivity and
 * keeps its controller so tearDown can end the activity's lifecycle. The visible fragment is found
 * as the primary navigation fragment of the navHost's child manager. Tests then click rows and
 * dialogs and wait with TestServer.idleUntil for server replies. Other checks cover account
 * details, guest login, logout, account deletion, the about, links and notification screens, the
 * language label and how the FLAVOR preference shapes the rows.
 */
package calrero.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import calrero.app.BasicApp;
import calrero.app.TestServer;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.MainActivity;
import calrero.app.ui.account.data.AccountStorage;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import nSmart.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started in setUp and stopped last in tearDown, after the activity has been destroyed.
     */
    private StubServer server;
    /**
     * Holds the activity built by the latest start() call. It stays null in a test that never
     * starts one, which tearDown checks for.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Account storage from the application. Tests write the session id into it and read the user
     * id and guest state back from it.
     */
    private AccountStorage account;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        account = ((BasicApp) BasicApp.getAppContext()).getAccountStorage();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is paused, stopped and destroyed before the server stops, so its
            // lifecycle ends while the server is still running.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private MainActivity start(int userId) {
        // -1 means nobody is signed in, so no session entry is written.
        if (userId != -1) {
            account.editor.putInt("session_user_id", userId).commit();
        }
        // setup() creates, starts and resumes MainActivity, so its first destination is already
        // attached when the activity is returned.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static Fragment shown(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static SettingsFragment settings(MainActivity activity) {
        // The cast holds only while the shown destination is a SettingsFragment, which every test
        // that calls this expects.
        return (SettingsFragment) shown(activity);
    }

    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString();
    }

    @Test
    public void signedInUserSeesAccountFromServer() throws Exception {
        SettingsFragment fragment = settings(start(7));
        // The account details come from the server, so the test waits for the full name before
        // checking the other fields.
        TestServer.idleUntil(() -> fragment.binding.fullNameText.getText().toString().equals("Marko Petrović"));
        assertEquals(View.VISIBLE, fragment.binding.accountSection.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.logoutRow.getVisibility());
        assertEquals("marko@example.org", fragment.binding.emailText.getText().toString());
        assertEquals("0101990730012", fragment.binding.jmbgText.getText().toString());
        // its edit dialog starts from the value shown
        fragment.binding.jmbgRow.performClick();
        assertEquals("0101990730012", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogInput)).getText().toString());
    }

    @Test
    public void nobodySignedInSeesGuestLogin() {
        // With no session the account section and logout row are hidden and the guest login is
        // offered.
        SettingsFragment fragment = settings(start(-1));
        assertEquals(View.GONE, fragment.binding.accountSection.getVisibility());
        assertEquals(View.GONE, fragment.binding.logoutRow.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.guestLoginLayout.getVisibility());
        fragment.binding.guestLoginButton.performClick();
        // The guest login marks storage as guest. It shows the logout row but keeps the account
        // section hidden.
        assertTrue(account.isGuest());
        assertEquals(View.VISIBLE, fragment.binding.logoutRow.getVisibility());
        assertEquals(View.GONE, fragment.binding.accountSection.getVisibility());
    }

    @Test
    public void editedNameIsSavedOnServerAndShown() throws Exception {
        SettingsFragment fragment = settings(start(7));
        TestServer.idleUntil(() -> fragment.binding.fullNameText.getText().toString().equals("Marko Petrović"));
        // This row's dialog edits the first part of the full name: entering a new value changes
        // the shown full name and the value that getUserPhone returns.
        fragment.binding.userPhoneRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialogInput)).setText("Marija");
        dialog.findViewById(R.id.positiveButton).performClick();
        // The dialog closes only once the server's reply has been handled.
        TestServer.idleUntil(() -> !dialog.isShowing());
        assertEquals("Marija Petrović", fragment.binding.fullNameText.getText().toString());
        assertEquals("Marija", account.getUserPhone());
        // a new screen reads it back from the server
        SettingsFragment again = settings(start(7));
        TestServer.idleUntil(() -> again.binding.fullNameText.getText().toString().equals("Marija Petrović"));
    }

    @Test
    public void logoutEndsSessionAndTopics() throws Exception {
        // Stores a subscribed topic list, and the matching Firebase subscription is added next, so
        // logout has a topic to drop.
        new PreferencesRepository(BasicApp.getAppContext()).putString("TOPICS",
                "[{\"id\":\"2\",\"topic_furl\":\"news\",\"isSubscribed\":true}]");
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        SettingsFragment fragment = settings(start(7));
        fragment.binding.logoutRow.performClick();
        assertTrue(fragment.logoutDialog.isShowing());
        // Confirming logout sets the stored user id to -1, hides the logout row and removes the
        // news topic subscription.
        fragment.logoutDialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(-1, account.getUserId());
        assertEquals(View.GONE, fragment.binding.logoutRow.getVisibility());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("news"));
    }

    @Test
    public void deleteRefusedShowsTheServersReason() throws Exception {
        // User 8 is one the server refuses to delete. The refusal reason is shown as the dialog
        // text and the session stays in place.
        SettingsFragment fragment = settings(start(8));
        // Clicking the row starts deletion right away; the test waits for the result dialog
        // instead of a confirmation.
        fragment.binding.extraRow.performClick();
        TestServer.idleUntil(() -> fragment.deleteResultDialog != null && fragment.deleteResultDialog.isShowing());
        assertEquals("The account cannot be deleted. You have money in the e-wallet.", dialogText(fragment.deleteResultDialog));
        assertEquals(8, account.getUserId());
    }

    @Test
    public void deleteDoneWipesLocalState() throws Exception {
        PreferencesRepository preferences = new PreferencesRepository(BasicApp.getAppContext());
        // The stored topic list gives the deletion local topic state to clear.
        preferences.putString("TOPICS", "[{\"id\":\"1\",\"topic_furl\":\"line_changes\",\"isSubscribed\":true}]");
        MainActivity activity = start(7);
        SettingsFragment fragment = settings(activity);
        // A cart item is added so the test can check that deletion empties the cart.
        fragment.ticketCart.items.add("ticket-1");
        fragment.binding.extraRow.performClick();
        TestServer.idleUntil(() -> fragment.deleteResultDialog != null && fragment.deleteResultDialog.isShowing());
        assertEquals("Your account has been deleted.", dialogText(fragment.deleteResultDialog));
        assertEquals(-1, account.getUserId());
        assertTrue(fragment.ticketCart.items.isEmpty());
        assertEquals("", preferences.getString("LAST_USER_ARTICLES"));
        // After deletion MainActivity is started again, for a fresh start as a signed-out user.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the server no longer knows the user
        fragment.apiCache.checkUserAccountDelete(response -> fragment.binding.emailText.setText(response.response), "7");
        TestServer.idleUntil(() -> fragment.binding.emailText.getText().toString().equals("Invalid user ID"));
    }

    @Test
    public void aboutOpensTermsFromServer() throws Exception {
        MainActivity activity = start(-1);
        settings(activity).binding.aboutRow.performClick();
        // The about screen loads its terms from the server, so the test waits first for the
        // fragment, then for termsText.
        TestServer.idleUntil(() -> shown(activity) instanceof AboutAppFragment);
        AboutAppFragment about = (AboutAppFragment) shown(activity);
        TestServer.idleUntil(() -> about.termsText != null);
        about.binding.termsRow.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsActivityNS.class.getName(), intent.getComponent().getClassName());
        // The terms are passed to the next activity as HTML in the terms_html extra.
        assertTrue(intent.getStringExtra("terms_html").contains("Terms of use"));
        // the page shows the HTML as it is, its percent sign included
        TermsActivityNS terms = Robolectric.buildActivity(TermsActivityNS.class, intent).setup().get();
        // The WebView receives the extra unchanged through loadDataWithBaseURL.
        assertEquals(intent.getStringExtra("terms_html"),
                shadowOf((WebView) terms.findViewById(R.id.termsWebView)).getLastLoadDataWithBaseURL().data);
        about.binding.privacyRow.performClick();
        // The privacy row uses the same activity and extra, with the privacy policy text.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("terms_html").contains("Privacy policy"));
    }

    @Test
    public void linkOpensItsAddress() throws Exception {
        MainActivity activity = start(-1);
        settings(activity).binding.linksRow.performClick();
        TestServer.idleUntil(() -> shown(activity) instanceof LinksFragment);
        LinksFragment links = (LinksFragment) shown(activity);
        // The extended link must be visible before it is clicked.
        assertEquals(View.VISIBLE, links.business_card.extendedLink.getVisibility());
        links.business_card.extendedLink.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link opens as an ACTION_VIEW intent on the address from the link_extended_url string
        // resource.
        assertEquals(activity.getString(R.string.link_extended_url), intent.getDataString());
    }

    @Test
    public void topicsSavedAsSubscriptionsAndStoredList() throws Exception {
        // The stored list has road_works subscribed, so its checkbox starts checked.
        new PreferencesRepository(BasicApp.getAppContext()).putString("TOPICS",
                "[{\"id\":\"3\",\"topic_furl\":\"road_works\",\"isSubscribed\":true}]");
        MainActivity activity = start(7);
        settings(activity).binding.notificationsRow.performClick();
        TestServer.idleUntil(() -> shown(activity) instanceof NotificationsFragment);
        NotificationsFragment notifications = (NotificationsFragment) shown(activity);
        // The topic list holds three checkboxes once the server's topics arrive. Index 1 is news
        // and index 2 is road_works, as the later assertions show.
        TestServer.idleUntil(() -> notifications.binding.topicsList.getChildCount() == 3);
        CheckBox roadWorks = (CheckBox) notifications.binding.topicsList.getChildAt(2);
        assertTrue(roadWorks.isChecked());
        roadWorks.setChecked(false);
        ((CheckBox) notifications.binding.topicsList.getChildAt(1)).setChecked(true);
        // Saving subscribes the checked topics, unsubscribes the unchecked ones and writes every
        // topic back with its isSubscribed flag.
        notifications.binding.saveButton.performClick();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("news"));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("road_works"));
        String stored = notifications.preferences.getString("TOPICS");
        // The stored string is passed as the failure message, so a failed check prints the whole
        // list.
        assertTrue(stored, stored.contains("{\"id\":\"2\",\"topic_furl\":\"news\",\"isSubscribed\":true}"));
        assertTrue(stored, stored.contains("{\"id\":\"3\",\"topic_furl\":\"road_works\",\"isSubscribed\":false}"));
    }

    @Test
    public void chosenSerbianIsNamedFromTheLanguageTable() {
        new PreferencesRepository(BasicApp.getAppContext()).putString("MANUALLY_SELECTED_LANGUAGE", "sr");
        // The manually selected language code is shown by its name, here sr as "Srpski".
        assertEquals("Srpski", settings(start(-1)).binding.languageText.getText().toString());
    }

    @Test
    public void flavorDecidesTheRowsAndThePaymentLabel() {
        PreferencesRepository preferences = new PreferencesRepository(BasicApp.getAppContext());
        // With no FLAVOR stored, the full set of rows is shown and a credit card payment method is
        // labelled "Credit card".
        preferences.setPaymentMethod(calrero.app.utils.PaymentMethod.creditCard);
        SettingsFragment extended = settings(start(7));
        assertEquals("Credit card", extended.binding.paymentMethodText.getText().toString());
        assertEquals(View.VISIBLE, extended.binding.phoneRow.getVisibility());
        assertEquals(View.VISIBLE, extended.binding.extraSection.getVisibility());

        // The preferences persist between start() calls, so each new MainActivity picks up the
        // flavor written just before it.
        preferences.putString("FLAVOR", "compact");
        preferences.setPaymentMethod(calrero.app.utils.PaymentMethod.none);
        SettingsFragment compact = settings(start(7));
        assertEquals(View.GONE, compact.binding.themeRow.getVisibility());
        assertEquals(View.GONE, compact.binding.phoneRow.getVisibility());
        assertEquals(View.GONE, compact.binding.extraSection.getVisibility());
        assertEquals("Not selected", compact.binding.paymentMethodText.getText().toString());

        preferences.putString("FLAVOR", "readOnlyProfile");
        SettingsFragment readOnly = settings(start(7));
        assertFalse(readOnly.binding.userPhoneRow.isEnabled());
        // The read-only profile disables the row. Its edit icon becomes INVISIBLE rather than
        // GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, readOnly.binding.userNameEditIcon.getVisibility());
    }
}
