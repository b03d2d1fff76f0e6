/*
 * Robolectric tests of the problem report category screen, opened for garage number G-4711 against
 * the server started by TestServer. The static category cache is cleared before each test so no
 * test sees another's loaded categories. The tests cover which categories and types are shown and
 * how selection works. They also cover a reply that arrives after its fragment is removed, a
 * failed reply, the delay before the loader appears, and where a smooth scroll ends. Waits on
 * replies use TestServer.idleUntil, and timed behaviour uses the main looper's idleFor.
 */
package calrero.app.ui.transport.problem_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.BasicApp;
import calrero.app.TestServer;
import calrero.app.ui.ServerErrorActivity;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import nSmart.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProblemReportCategoryTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // cachedCategories is static and would otherwise keep categories loaded by an earlier
        // test.
        ProblemReportCategoryFragment.cachedCategories.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProblemReportCategoryActivity open() {
        // The activity reads the garage number from the GarageNumber extra.
        Intent intent = new Intent(BasicApp.getAppContext(), ProblemReportCategoryActivity.class)
                .putExtra("GarageNumber", "G-4711");
        return Robolectric.buildActivity(ProblemReportCategoryActivity.class, intent).setup().get();
    }

    private static ProblemReportCategoryFragment fragmentOf(ProblemReportCategoryActivity activity) {
        return (ProblemReportCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.problemReportCategoryFragment);
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper clock by the given time, running anything posted for
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsTheCategoriesAndTheChosenCategorysTypes() throws Exception {
        ProblemReportCategoryActivity activity = open();
        ProblemReportCategoryFragment fragment = fragmentOf(activity);
        // The content becomes visible once the categories are loaded, so this is the point to
        // assert.
        TestServer.idleUntil(() -> fragment.binding.content.getVisibility() == View.VISIBLE);

        assertEquals("G-4711", activity.garageNumber);
        // The activity's selected category starts as category 1, the first one.
        assertEquals("1", activity.selectedCategory.getId());
        assertEquals(View.GONE, fragment.binding.loader.getVisibility());
        // the category without types is left out by the server
        assertEquals(2, fragment.binding.categoryList.getAdapter().getItemCount());
        assertEquals("Vehicle", ((TextView) fragment.binding.categoryList.getChildAt(0)).getText().toString());
        // Category 1 has ten types. Clicking the second sets the fragment's selected type to 102.
        assertEquals(10, fragment.binding.typeList.getAdapter().getItemCount());
        fragment.binding.typeList.getChildAt(1).performClick();
        assertEquals("102", fragment.selectedType.getId());
        fragment.binding.categoryList.getChildAt(1).performClick();
        assertEquals("2", fragment.selectedCategory.getId());
        assertEquals(3, fragment.binding.typeList.getAdapter().getItemCount());
        // After switching to category 2 the type list is rebound. Idling for 100 ms lets its new
        // rows be laid out before one is clicked.
        idleFor(100);
        fragment.binding.typeList.getChildAt(0).performClick();
        assertEquals("Damaged shelter", fragment.selectedType.getTitle_en());
    }

    /** The categories left before their reply arrives: the reply is dropped, nothing crashes. */
    @Test
    public void aReplyAfterTheCategoriesAreLeftIsDropped() throws Exception {
        // the stand-in answers one request at a time: a held request keeps the category replies back
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The route signals `held` once the request has reached the handler, then blocks until
        // `release` is counted down or ten seconds pass.
        server.route("GET", "/hold", request -> {
            held.countDown();
            try {
                return release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // The request runs on its own thread because the handler blocks until the test releases
        // it.
        new Thread(() -> {
            try {
                new URL("http://localhost:" + server.port() + "/hold").openStream().close();
            } catch (IOException ignored) {
            }
        }).start();
        // Waiting here makes sure the hold is in progress before the activity sends its category
        // request.
        held.await();
        ProblemReportCategoryActivity activity = open();
        // The fragment is removed synchronously while its request is still held back.
        activity.getSupportFragmentManager().beginTransaction().remove(fragmentOf(activity)).commitNow();
        release.countDown();
        // The activity itself still gets the reply, since its selected category becomes set.
        TestServer.idleUntil(() -> activity.selectedCategory != null);
        // The sleep and idle give any reply callback meant for the removed fragment time to run.
        // The empty cache then shows that it stored nothing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ProblemReportCategoryFragment.cachedCategories.isEmpty());
    }

    @Test
    public void aFailedReplyOpensTheServerErrorScreen() throws Exception {
        // With the server stopped, the category request fails and the activity finishes into
        // ServerErrorActivity.
        server.stop();
        ProblemReportCategoryActivity activity = open();
        TestServer.idleUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServerErrorActivity.class.getName(), next.getComponent().getClassName());
        ProblemReportCategoryFragment fragment = fragmentOf(activity);
        assertEquals(View.GONE, fragment.binding.content.getVisibility());
        assertTrue(ProblemReportCategoryFragment.cachedCategories.isEmpty());
    }

    @Test
    public void theLoaderAppearsOnlyAfterOneAndAHalfSecondsAndAHideCancelsIt() throws Exception {
        ProblemReportCategoryFragment fragment = fragmentOf(open());
        TestServer.idleUntil(() -> fragment.binding.content.getVisibility() == View.VISIBLE);
        View loader = fragment.binding.loader;

        // Setting the loader VISIBLE is held back: after 1499 ms it is still GONE, and one more
        // millisecond shows it.
        loader.setVisibility(View.VISIBLE);
        idleFor(1499);
        assertEquals(View.GONE, loader.getVisibility());
        idleFor(1);
        assertEquals(View.VISIBLE, loader.getVisibility());

        // Hiding and showing again restarts the delay. Hiding after 1000 ms cancels the pending
        // show, so it is still GONE at 2000 ms.
        loader.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        idleFor(1000);
        loader.setVisibility(View.GONE);
        idleFor(1000);
        assertEquals(View.GONE, loader.getVisibility());
    }

    @Test
    public void aSmoothScrollEndsWithTheItemAtTheTop() throws Exception {
        ProblemReportCategoryFragment fragment = fragmentOf(open());
        TestServer.idleUntil(() -> fragment.binding.content.getVisibility() == View.VISIBLE);
        RecyclerView types = fragment.binding.typeList;

        // A scroll to position 4 gets 2000 ms of looper time to finish.
        types.smoothScrollToPosition(4);
        idleFor(2000);

        View item = types.getLayoutManager().findViewByPosition(4);
        // The item's top equals the list's top padding, so the scroll ends with the item aligned
        // at the top.
        assertEquals(types.getPaddingTop(), item.getTop());
    }
}
