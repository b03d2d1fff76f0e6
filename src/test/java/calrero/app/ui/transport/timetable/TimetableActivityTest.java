/*
 * Robolectric tests of the timetable screen, opened with a line and direction passed as intent
 * extras. For a known line it shows one tab per day, starting today, and fills the first page with
 * times. For an unknown line, or with the server stopped, the activity finishes and starts
 * ServerErrorActivity. Each test starts its own server through TestServer and stops it itself.
 */
package calrero.app.ui.transport.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import calrero.app.TestServer;
import calrero.app.ui.ServerErrorActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TimetableActivityTest {

    private static TimetableActivity open(String line, String direction) {
        // The screen takes the line from line_number_for_display and the direction from direction.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimetableActivity.class)
                .putExtra("line_number_for_display", line).putExtra("direction", direction);
        return Robolectric.buildActivity(TimetableActivity.class, intent).setup().get();
    }

    @Test
    public void lineTimetableShowsADayPerTab() throws Exception {
        StubServer server = TestServer.start();
        try {
            TimetableActivity activity = open("26", "1");
            // The tabs become visible once the timetable has loaded, so the test waits for that
            // before asserting.
            TestServer.idleUntil(() -> activity.binding.tabLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.binding.loader.getVisibility());
            assertEquals(3, activity.binding.tabLayout.getTabCount());
            // The pattern yyyy-M-d writes month and day without leading zeros. Each tab i must
            // equal today plus i days in that form.
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-M-d");
            for (int i = 0; i < 3; i++) {
                assertEquals(LocalDate.now().plusDays(i).format(format),
                        activity.binding.tabLayout.getTabAt(i).getText().toString());
            }
            // The first page must show some departure text; only its presence is checked.
            TextView page = activity.binding.viewPager.getChildAt(0).findViewById(nSmart.R.id.timesText);
            assertTrue(page.getText().length() > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void unknownLineOrNoServerOpensTheServerErrorScreen() throws Exception {
        StubServer server = TestServer.start();
        TimetableActivity unknown = open("999", "1");
        TestServer.idleUntil(unknown::isFinishing);
        assertEquals(ServerErrorActivity.class.getName(),
                shadowOf(unknown).getNextStartedActivity().getComponent().getClassName());

        // With the server stopped, a known line fails too and leads to the same screen.
        server.stop();
        TimetableActivity unreachable = open("26", "1");
        TestServer.idleUntil(unreachable::isFinishing);
        assertEquals(ServerErrorActivity.class.getName(),
                shadowOf(unreachable).getNextStartedActivity().getComponent().getClassName());
        // The error screen is also built on its own, with no extras, and must set up without
        // throwing.
        Robolectric.buildActivity(ServerErrorActivity.class).setup();
    }
}
