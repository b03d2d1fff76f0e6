/*
 * Walks the Smart City project screens inside a NavHostFragment built by SmartCityScreens, against
 * a TestServer with user 7 signed in: the groups list, a group, a project, the voting launch and
 * the way back. It checks the vote tally text, the VOTING_ID extra and that returning to the
 * groups screen leaves the activity's observer count as it was.
 */
package calrero.app.ui.SmartCity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import calrero.app.TestServer;
import calrero.app.ui.SmartCity.Projects.Groups.ProjectGroupFragment;
import calrero.app.ui.SmartCity.Projects.Groups.ProjectsGroupsFragment;
import calrero.app.ui.SmartCity.Projects.Project.ProjectFragment;
import calrero.app.ui.SmartCity.Voting.VotingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nSmart.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server and stores user 7 with an empty account id; tearDown
        // stops the server again.
        server = TestServer.start();
        TestServer.signIn(7, "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Groups listed; a group shows its projects; a project shows its counted votes and opens its voting. */
    @Test
    public void groupsOpenTheirProjectsAndAProjectItsVoting() throws Exception {
        NavHostFragment host = SmartCityScreens.host(R.id.projectsGroupsFragment);
        ProjectsGroupsFragment groups = SmartCityScreens.shown(host);
        // Groups load asynchronously, so the test waits for both before reading titles.
        TestServer.idleUntil(() -> groups.adapter.getItemCount() == 2);
        assertEquals("Old town", groups.adapter.items.get(1).getTitle());
        // Taken once the groups are shown, this count is the baseline compared at the end.
        int observers = SmartCityScreens.activityObservers(host);

        // Row 0 is the first group, whose screen is titled Green city.
        SmartCityScreens.clickRow(groups.binding.recyclerView, 0);
        assertEquals(R.id.projectGroupFragment, host.getNavController().getCurrentDestination().getId());
        ProjectGroupFragment group = SmartCityScreens.shown(host);
        assertEquals("Green city", group.binding.groupTitle.getText().toString());
        TestServer.idleUntil(() -> group.binding.projectsList.getCount() == 2);
        assertEquals("Park by the river", group.binding.projectsList.getItemAtPosition(1));

        // A null view and id 0 are enough to fire the list's item listener; idling then lets the
        // navigation finish.
        group.binding.projectsList.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.projectFragment, host.getNavController().getCurrentDestination().getId());
        ProjectFragment project = SmartCityScreens.shown(host);
        TestServer.idleUntil(() -> project.binding.projectTitle.getText().toString().equals("Cycle lane on the boulevard"));
        // voting 1 holds two votes for the lane and one against
        assertEquals("For: 2 · Against: 1", project.binding.projectVotes.getText().toString());

        project.binding.actionButton.performClick();
        Intent voting = SmartCityScreens.nextStarted(host);
        assertEquals(VotingActivity.class.getName(), voting.getComponent().getClassName());
        assertEquals("1", voting.getStringExtra("VOTING_ID"));

        // Close uses the back dispatcher, popping to the group screen.
        project.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.projectGroupFragment, host.getNavController().getCurrentDestination().getId());
        // back at the groups, their view made anew: the project and the groups left no observer behind
        host.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // An equal count shows the project and groups screens left no observer on the activity;
        // each one left behind would raise it.
        assertEquals(observers, SmartCityScreens.activityObservers(host));
    }
}
