/*
 * Tests how news and alerts are shown, using data loaded into AppDataHolder from a stub server
 * before each test: the news list with read marks, the details screen fed either a whole item or
 * an id looked up in the loaded data, and the tab fragment switching between news and alerts.
 * Setup clears both LiveData values before loading, so each wait sees its own test's load. Read
 * ids are written and checked through PreferencesRepository. laidOut and text give a list a fixed
 * size and read a row's text.
 */
package calrero.app.ui.account.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.StartApp;
import calrero.app.TestServer;
import calrero.app.models.NewsModel;
import calrero.app.repository.PreferencesRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nSmart.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private StubServer server;
    /**
     * Used to mark n1 read before a list opens and to check the ids a tap stores.
     */
    private final PreferencesRepository preferences = new PreferencesRepository(BasicApp.getAppContext());

    @Before
    public void loadFromServer() throws Exception {
        // Both static values are cleared, so the wait ends only on this test's load and not on
        // data kept from an earlier test.
        AppDataHolder.newsLiveData.setValue(null);
        AppDataHolder.alertsLiveData.setValue(null);
        server = TestServer.start();
        StartApp.installProviders();
        AppDataHolder.loadNewsAndAlerts();
        TestServer.idleUntil(() -> AppDataHolder.newsLiveData.getValue() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Exact 720 by 1280 specs and then a layout pass make the list create and bind its visible
     * rows, so view holders can be found by position; the list is returned for chaining.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The same news loaded again are equal items with equal hashes, lines, stations and texts included. */
    @Test
    public void newsLoadedAgainAreEqual() throws Exception {
        List<NewsModel> first = AppDataHolder.newsLiveData.getValue();
        AppDataHolder.loadNewsAndAlerts();
        // The wait ends on a new list object, by reference and not by content, so the equality
        // checked next compares contents.
        TestServer.idleUntil(() -> AppDataHolder.newsLiveData.getValue() != first);
        assertEquals(first, AppDataHolder.newsLiveData.getValue());
        // Equal lists must give equal hashes, which checks that the models' hashCode agrees with
        // their equals.
        assertEquals(first.hashCode(), AppDataHolder.newsLiveData.getValue().hashCode());
    }

    /** Published news only, newest first; an opened item is marked read and opened in its details. */
    @Test
    public void newsListWithReadMarksOpensDetails() {
        preferences.addReadNewsId("n1");
        Intent intent = new Intent(BasicApp.getAppContext(), NewsActivity.class)
                .putExtra("news", new ArrayList<>(AppDataHolder.newsLiveData.getValue()));
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        RecyclerView list = laidOut(activity.binding.newsList);

        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("New timetable", text(first, R.id.titleText));
        assertEquals(View.VISIBLE, first.findViewById(R.id.unreadMark).getVisibility());
        assertEquals("New line 12", text(second, R.id.titleText));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.unreadMark).getVisibility());

        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("n2", ((NewsModel) opened.getSerializableExtra("newsModel")).getId());
        // The read id is stored when the row is tapped.
        assertTrue(preferences.getReadNewsIds().contains("n2"));
        // Laid out again so the rebound row shows its mark cleared.
        laidOut(list);
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unreadMark).getVisibility());
    }

    /** Without loaded news (the request failed) the list gives way to the empty view. */
    @Test
    public void noNewsShowsEmptyView() {
        // No news extra is given, as after a failed request.
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.newsList.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
    }

    /**
     * Builds the details screen and waits until its title has text, since the content can be
     * filled after an id lookup.
     */
    static NewsDetailsActivity details(Intent intent) throws InterruptedException {
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> ((TextView) activity.findViewById(R.id.titleText)).length() > 0);
        return activity;
    }

    /** Image (its URL cannot load: the error image), title, date, HTML content and line badges (active lines first), from the extra. */
    @Test
    public void detailsFromExtra() throws Exception {
        NewsModel item = AppDataHolder.newsLiveData.getValue().get(1);
        NewsDetailsActivity activity = details(new Intent(BasicApp.getAppContext(), NewsDetailsActivity.class)
                .putExtra("newsModel", item));
        android.widget.ImageView image = activity.findViewById(R.id.newsImage);
        // The image loads asynchronously; the wait ends only when the placeholder resource has
        // become the drawable.
        TestServer.idleUntil(() -> image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.news_image_placeholder);

        assertEquals("New line 12", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertEquals("10.05.2024. 08:00", ((TextView) activity.findViewById(R.id.dateText)).getText().toString());
        // The HTML reaches the WebView through loadDataWithBaseURL, and its shadow gives it back.
        assertEquals("<p>Line 12 runs from Monday.</p>",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.contentWebView)).getLastLoadDataWithBaseURL().data);
        android.view.ViewGroup lines = activity.findViewById(R.id.linesContainer);
        // Two line badges: 12 first, then 3.
        assertEquals(2, lines.getChildCount());
        assertEquals("12", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("3", ((TextView) lines.getChildAt(1)).getText().toString());
    }

    /** Opened by id (a push message): the news item or the alert is found in the loaded data. */
    @Test
    public void detailsFromLoadedDataById() throws Exception {
        // The id n2 is looked up in the loaded news and resolves to New timetable.
        NewsDetailsActivity news = details(new Intent(BasicApp.getAppContext(), NewsDetailsActivity.class)
                .putExtra("newsId", "n2"));
        assertEquals("New timetable", ((TextView) news.findViewById(R.id.titleText)).getText().toString());

        NewsDetailsActivity alert = details(new Intent(BasicApp.getAppContext(), NewsDetailsActivity.class)
                .putExtra("isAlert", true).putExtra("alertId", "a1"));
        assertEquals("Road works", ((TextView) alert.findViewById(R.id.titleText)).getText().toString());
        assertEquals("01.01.2024. 00:00 - 31.12.2099. 23:59",
                ((TextView) alert.findViewById(R.id.dateText)).getText().toString());
        assertEquals("7", ((TextView) ((android.view.ViewGroup) alert.findViewById(R.id.linesContainer)).getChildAt(0)).getText().toString());
        // The screen works from the id alone; no item is put into its intent.
        assertNull(alert.getIntent().getSerializableExtra("newsModel"));
    }

    /** The tabs: news first, the second button shows the alerts page and is highlighted. */
    @Test
    public void tabsSwitchPagesAndHighlight() throws Exception {
        // A plain FragmentActivity hosts the tab fragment without any navigation.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsTabFragment fragment = new NewsTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        int selected = host.getColor(R.color.tab_selected_text);
        // Waits for the first tab's selected colour, which is set once the fragment's views are
        // ready.
        TestServer.idleUntil(() -> fragment.binding.firstTabButton.getCurrentTextColor() == selected);
        assertEquals(0, fragment.binding.viewPager.getCurrentItem());

        fragment.binding.secondTabButton.performClick();
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        // The chosen button shows a background and the other shows none.
        assertNotNull(fragment.binding.secondTabButton.getBackground());
        assertNull(fragment.binding.firstTabButton.getBackground());
        assertEquals(selected, fragment.binding.secondTabButton.getCurrentTextColor());
        assertEquals(host.getColor(R.color.tab_unselected_text), fragment.binding.firstTabButton.getCurrentTextColor());
        // The alerts page is the child fragment whose isAlert argument is true; it lists one alert
        // once its list has filled.
        TestServer.idleUntil(() -> fragment.getChildFragmentManager().getFragments().stream().anyMatch(page ->
                page.getView() != null && page.requireArguments().getBoolean("isAlert")
                        && ((RecyclerView) page.getView()).getAdapter().getItemCount() == 1));
    }
}
