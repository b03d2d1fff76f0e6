/*
 * Exercises the survey screens against a stub server with a signed-in user: the list shown by
 * SmartCityScreens, the question activity started from a row, and the rating screen reached by
 * navigation or from MainActivity's menu. Each test waits on asynchronous loads through
 * TestServer.idleUntil before asserting. The list tests expect two surveys, the second already
 * answered. The submit test hands the finished activity's result back to the hosting activity so
 * that the list reloads.
 */
package calrero.app.ui.SmartCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import calrero.app.TestServer;
import calrero.app.models.Survey;
import calrero.app.ui.MainActivity;
import calrero.app.ui.SmartCity.Surveys.SurveyActivity;
import calrero.app.ui.SmartCity.Surveys.SurveyFragment;
import calrero.app.ui.SmartCity.Surveys.SurveysFragment;
import calrero.app.viewmodel.SurveyViewModel;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import nSmart.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SurveysTest {
    /**
     * Set in setUp for each test and stopped in tearDown; the tests that send answers expect the
     * server to accept the first send.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Signs in before any screen is built, so the screens' requests are made as that user.
        TestServer.signIn(7, "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the list screen once its adapter holds both surveys; asserting earlier could see an
     * empty or partial list.
     */
    private static SurveysFragment surveys(NavHostFragment host) throws Exception {
        SurveysFragment fragment = SmartCityScreens.shown(host);
        TestServer.idleUntil(() -> fragment.adapter.getItemCount() == 2);
        return fragment;
    }

    /** The city's surveys listed; one answered earlier is refused with its toast. */
    @Test
    public void answeredSurveyIsRefused() throws Exception {
        NavHostFragment host = SmartCityScreens.host(R.id.surveysFragment);
        SurveysFragment fragment = surveys(host);
        // Row 0 is the open survey; row 1 is the one the server reports as answered.
        assertEquals("Bus punctuality", fragment.adapter.items.get(0).getTitle());
        // Clicking the answered row only shows a toast, so no activity is recorded as started.
        SmartCityScreens.clickRow(fragment.binding.recyclerView, 1);
        assertEquals("You have already answered this survey.", ShadowToast.getTextOfLatestToast());
        assertNull(SmartCityScreens.nextStarted(host));
    }

    /** A survey answered, confirmed and sent; the list reloads and the server has it answered. */
    @Test
    public void surveyAnsweredAndSubmitted() throws Exception {
        NavHostFragment host = SmartCityScreens.host(R.id.surveysFragment);
        SurveysFragment fragment = surveys(host);
        SmartCityScreens.clickRow(fragment.binding.recyclerView, 0);
        Intent started = SmartCityScreens.nextStarted(host);
        // The row passes the whole Survey as a serializable extra under SURVEY, and row 0 carries
        // id 1.
        assertEquals("1", ((Survey) started.getSerializableExtra("SURVEY")).getId());

        // Robolectric only records the start, so the recorded intent is replayed into a real
        // SurveyActivity.
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, started).setup().get();
        // two questions, each a text and a group of options
        TestServer.idleUntil(() -> activity.binding.questionsLayout.getChildCount() == 4);
        // Options are found by their label text through option, not by their position in the
        // layout.
        option(activity, "Mostly").setChecked(true);
        option(activity, "Line 2").setChecked(true);
        option(activity, "Line 3").setChecked(true);
        // Submitting only opens the confirm dialog; nothing is sent until its positive button is
        // clicked.
        activity.binding.submitButton.performClick();
        assertTrue(activity.confirmDialog.isShowing());
        SmartCityScreens.click(activity.confirmDialog, R.id.positiveButton);
        // The info dialog opens after the server's reply, so the test waits for it.
        TestServer.idleUntil(() -> activity.infoDialog.isShowing());
        assertEquals("Thank you, your answers were recorded.",
                ((TextView) activity.infoDialog.findViewById(R.id.dialogMessage)).getText().toString());
        SmartCityScreens.click(activity.infoDialog, R.id.okButton);
        // Dismissing the info dialog finishes the activity, which has set its result code by then.
        assertTrue(activity.isFinishing());

        // Robolectric does not pass results between activities by itself, so the finished
        // activity's result code is delivered to the host by hand; the list reloads on it and row
        // 0 becomes answered.
        shadowOf(host.requireActivity()).receiveResult(started, shadowOf(activity).getResultCode(), null);
        TestServer.idleUntil(() -> fragment.adapter.items.get(0).getAnswered());
    }

    /** A survey's rating opened from the list and left: neither screen leaves an observer behind. */
    @Test
    public void ratingAndListLeaveNoObservers() throws Exception {
        NavHostFragment host = SmartCityScreens.host(R.id.surveysFragment);
        surveys(host);
        // Counted after the list has loaded, so a later difference can come only from the rating
        // screen.
        int observers = SmartCityScreens.activityObservers(host);
        Bundle args = new Bundle();
        // SURVEY_ID is the argument the rating screen reads; survey 1 has the title waited for
        // below.
        args.putString("SURVEY_ID", "1");
        host.getNavController().navigate(R.id.surveyFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        SurveyFragment rating = SmartCityScreens.shown(host);
        TestServer.idleUntil(() -> rating.binding.surveyTitle.getText().toString().equals("Bus punctuality"));
        // Popping destroys the rating screen's view; an unchanged count afterwards shows its
        // observers went with it and none stayed on the activity.
        host.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(observers, SmartCityScreens.activityObservers(host));
    }

    /**
     * Collects every view under the questions layout whose text contains the label,
     * case-insensitively, and takes the first; with no match found.get(0) throws and the test
     * fails.
     */
    private static CompoundButton option(SurveyActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.binding.questionsLayout.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (CompoundButton) found.get(0);
    }

    /**
     * The rating, opened from the menu on the first unanswered survey: sending stays off until a
     * rating is chosen; the rating is sent once, a second time refused.
     */
    @Test
    public void ratingSentOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gets the same ViewModel instance the activity's screens use, so the test can wait for
        // the surveys MainActivity loads before the menu is used.
        SurveyViewModel surveys = new ViewModelProvider(activity).get(SurveyViewModel.class);
        TestServer.idleUntil(() -> surveys.surveys.getValue() != null);
        // Passes a RoboMenuItem with the rating destination's id straight to
        // onOptionsItemSelected.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.surveyFragment));
        shadowOf(Looper.getMainLooper()).idle();
        // The shown fragment is looked up through MainActivity's own nav host, R.id.navHost.
        SurveyFragment fragment = SmartCityScreens.shown((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost));
        TestServer.idleUntil(() -> fragment.binding.surveyTitle.getText().toString().equals("Bus punctuality"));
        // Sending is disabled until a rating is set; setting 4 enables it.
        assertFalse(fragment.binding.submitButton.isEnabled());
        fragment.binding.ratingView.setRating(4);
        assertTrue(fragment.binding.submitButton.isEnabled());
        fragment.binding.submitButton.performClick();
        TestServer.idleUntil(() -> "Thank you, your answers were recorded.".equals(ShadowToast.getTextOfLatestToast()));
        // A second click on the same screen sends again, and the reply is shown as the
        // already-answered toast.
        fragment.binding.submitButton.performClick();
        TestServer.idleUntil(() -> "You have already answered this survey.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
