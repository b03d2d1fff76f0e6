/*
 * Checks MainActivity and app-wide helpers under Robolectric: the start screen and menu
 * navigation, the timetable entry fed from lines loaded over HTTP, topic JSON round trips, the
 * stored language choice and the session user id in AccountStorage. Tests needing server data
 * start a TestServer and pump the main looper through idleUntil.
 */
package calrero.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.TestServer;
import calrero.app.helper.LocaleHelper;
import calrero.app.models.LoginTopicGroup;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.data.AccountStorage;
import calrero.app.ui.settings.LinksFragment;
import calrero.app.ui.settings.SettingsFragment;
import calrero.app.ui.transport.timetable.TimetableActivity;
import calrero.app.utils.TopicsJsonUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import nSmart.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The visible screen is the primary navigation fragment in the navHost's child fragment
     * manager, not a fragment of the activity's own manager.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void appStartsOnSettingsAndItsMenuOpensAScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof SettingsFragment);
        // true means the menu item was handled; the new fragment shows only after the looper runs,
        // hence idleUntil.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.linksFragment)));
        TestServer.idleUntil(() -> shown(activity) instanceof LinksFragment);
    }

    @Test
    public void timetableEntryOpensTheFirstLoadedLine() throws Exception {
        StubServer server = TestServer.start();
        // linesLiveData is static, so it is reset first; a value left by an earlier test would
        // otherwise end the wait before this load finished.
        AppDataHolder.linesLiveData.setValue(null);
        AppDataHolder.loadLines();
        TestServer.idleUntil(() -> AppDataHolder.linesLiveData.getValue() != null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This entry starts an activity instead of navigating, and Robolectric records it as the
        // next started activity.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.timetableActivity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimetableActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("26", intent.getStringExtra("line_number_for_display"));
        assertEquals("1", intent.getStringExtra("direction"));
        server.stop();
    }

    @Test
    public void topicsSurviveTheirJsonRoundTrip() {
        List<LoginTopicGroup> topics = Arrays.asList(new LoginTopicGroup("1", "news", true),
                new LoginTopicGroup("2", "road_works", false));
        List<LoginTopicGroup> read = TopicsJsonUtils.parseTopics(TopicsJsonUtils.serializeTopics(topics));
        assertEquals(2, read.size());
        assertEquals("road_works", read.get(1).getTopic_furl());
        assertTrue(read.get(0).isSubscribed() && !read.get(1).isSubscribed());
        // Empty text and text that is not JSON both parse to an empty list rather than throwing.
        assertTrue(TopicsJsonUtils.parseTopics("").isEmpty());
        assertTrue(TopicsJsonUtils.parseTopics("not json").isEmpty());
    }

    @Test
    public void chosenLanguageWinsOverTheDefault() {
        // With nothing stored the given default en comes back; once MANUALLY_SELECTED_LANGUAGE
        // holds sr, both overloads return sr.
        assertEquals("en", LocaleHelper.getLanguage(BasicApp.getAppContext(), "en"));
        new PreferencesRepository(BasicApp.getAppContext()).putString("MANUALLY_SELECTED_LANGUAGE", "sr");
        assertEquals("sr", LocaleHelper.getLanguage(BasicApp.getAppContext(), "en"));
        assertEquals("sr", LocaleHelper.getLanguage(BasicApp.getAppContext()));
    }

    @Test
    public void nobodyIsSignedInUntilASessionIsStoredAndAfterItIsCleared() {
        AccountStorage account = ((BasicApp) BasicApp.getAppContext()).getAccountStorage();
        // -1 is the user id whenever no session is stored, including after clearSession.
        assertEquals(-1, account.getUserId());
        account.editor.putInt("session_user_id", 7).commit();
        assertEquals(7, account.getUserId());
        account.clearSession();
        assertEquals(-1, account.getUserId());
    }
}
