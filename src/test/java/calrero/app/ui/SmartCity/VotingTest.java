/*
 * Checks voting against a stub server with a signed-in user: the list of three votings, the
 * VotingActivity started from a row, the confirm-then-send path with the server's replies, and how
 * a vote changes its project's tallies. voting builds the activity for an id and waits until its
 * answers are shown; vote picks an answer, confirms, and returns the message in the info dialog
 * the reply opens.
 */
package calrero.app.ui.SmartCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import calrero.app.TestServer;
import calrero.app.ui.SmartCity.Projects.Project.ProjectFragment;
import calrero.app.ui.SmartCity.Voting.VotingActivity;
import calrero.app.ui.SmartCity.Voting.VotingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nSmart.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VotingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.signIn(7, "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static VotingActivity voting(String votingId) throws Exception {
        Intent intent = new Intent().putExtra("VOTING_ID", votingId);
        VotingActivity activity = Robolectric.buildActivity(VotingActivity.class, intent).setup().get();
        // Each voting used here has two answers, so their arrival marks the load as done.
        TestServer.idleUntil(() -> activity.binding.answersGroup.getChildCount() == 2);
        return activity;
    }

    /** Chooses the answer (or none), confirms, and returns the message the server's reply left. */
    private static String vote(VotingActivity activity, int answer) throws Exception {
        // A negative index leaves the group unchecked, so the vote is sent with no answer.
        if (answer >= 0) {
            // RadioGroup.check takes a view id, so the child at that position supplies its id.
            activity.binding.answersGroup.check(activity.binding.answersGroup.getChildAt(answer).getId());
        }
        activity.binding.submitButton.performClick();
        assertTrue(activity.confirmDialog.isShowing());
        // Only the confirm dialog's positive button sends the vote.
        SmartCityScreens.click(activity.confirmDialog, R.id.positiveButton);
        TestServer.idleUntil(() -> activity.infoDialog.isShowing());
        return ((TextView) activity.infoDialog.findViewById(R.id.dialogMessage)).getText().toString();
    }

    /** Votings listed; a vote chosen, confirmed and counted; the voting then answered and refused. */
    @Test
    public void voteConfirmedCountedThenRefused() throws Exception {
        NavHostFragment host = SmartCityScreens.host(R.id.votingFragment);
        VotingFragment fragment = SmartCityScreens.shown(host);
        TestServer.idleUntil(() -> fragment.adapter.getItemCount() == 3);
        SmartCityScreens.clickRow(fragment.binding.votingList, 0);
        Intent started = SmartCityScreens.nextStarted(host);
        // Row 0 starts the voting with id 1, passed as VOTING_ID.
        assertEquals("1", started.getStringExtra("VOTING_ID"));

        VotingActivity activity = voting("1");
        assertEquals("Do you support the cycle lane?", activity.binding.questionText.getText().toString());
        // Index 1, the second answer button, is sent.
        assertEquals("Thank you, your vote was recorded.", vote(activity, 1));
        SmartCityScreens.click(activity.infoDialog, R.id.okButton);
        assertTrue(activity.isFinishing());

        // Robolectric records the result without passing it on, so it is delivered by hand; the
        // list reloads and row 0 becomes answered.
        shadowOf(host.requireActivity()).receiveResult(started, shadowOf(activity).getResultCode(), null);
        TestServer.idleUntil(() -> fragment.adapter.items.get(0).getAnswered());
        SmartCityScreens.clickRow(fragment.binding.votingList, 0);
        // The answered row is now refused on the list itself with a toast, and nothing is started.
        assertEquals("You have already voted.", ShadowToast.getTextOfLatestToast());
        assertNull(SmartCityScreens.nextStarted(host));

        // the vote against counts on the voting's project
        Bundle args = new Bundle();
        // Project 11 is opened by navigation; its tally updates asynchronously, so the check waits
        // for the text.
        args.putString("PROJECT_ID", "11");
        host.getNavController().navigate(R.id.projectFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        ProjectFragment project = SmartCityScreens.shown(host);
        TestServer.idleUntil(() -> project.binding.projectVotes.getText().toString().equals("For: 2 · Against: 2"));
    }

    /** The server keeps one vote per user and refuses a vote without an answer. */
    @Test
    public void secondVoteAndEmptyVoteRefused() throws Exception {
        // Voting 2 already has this user's vote on the server; voting 3 is sent with no answer at
        // all.
        assertEquals("You have already voted.", vote(voting("2"), 1));
        assertEquals("Your vote could not be sent.", vote(voting("3"), -1));
    }
}
