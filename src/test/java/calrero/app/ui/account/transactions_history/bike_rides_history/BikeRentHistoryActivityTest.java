/*
 * Robolectric tests of the bike rent history screen, run against the server that TestServer starts
 * before each test and stops after it. The signed-in user comes from the session_user_id entry in
 * account storage. The first test writes that entry before building the activity. The second
 * writes none, so the request is refused and the failure path is checked.
 */
package calrero.app.ui.account.transactions_history.bike_rides_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import calrero.app.BasicApp;
import calrero.app.TestServer;

import nSmart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BikeRentHistoryActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheSignedInUsersRentsNewestFirst() throws Exception {
        ((BasicApp) BasicApp.getAppContext()).getAccountStorage().editor.putInt("session_user_id", 7).commit();
        // setup() runs the activity through onCreate, onStart and onResume. The session id is
        // committed first so it is in place when the screen starts its request.
        BikeRentHistoryActivity activity = Robolectric.buildActivity(BikeRentHistoryActivity.class).setup().get();
        // The rows arrive asynchronously, so the test waits for a first child before it asserts
        // anything about the list.
        TestServer.idleUntil(() -> activity.recyclerView.getChildCount() > 0);

        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(3, activity.adapter.getItemCount());
        // Row 0 holds the newest rent, so checking its bike id and duration also checks the
        // newest-first order.
        TextView bike = activity.recyclerView.getChildAt(0).findViewById(R.id.bikeId);
        assertEquals("Bike B-203", bike.getText().toString());
        TextView duration = activity.recyclerView.getChildAt(0).findViewById(R.id.duration);
        assertEquals("47 min", duration.getText().toString());
    }

    @Test
    public void aFailedLoadIsShownAndTheListStaysEmpty() throws Exception {
        // nobody is signed in: the server refuses the request
        BikeRentHistoryActivity activity = Robolectric.buildActivity(BikeRentHistoryActivity.class).setup().get();
        // Closing the loading dialog marks the point where the refused reply has been handled, so
        // the toast and the empty adapter can be checked.
        TestServer.idleUntil(() -> !activity.loadingDialog.isShowing());

        assertEquals(activity.getString(R.string.history_load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getItemCount());
    }
}
