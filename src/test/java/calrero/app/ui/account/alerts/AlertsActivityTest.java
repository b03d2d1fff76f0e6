/*
 * Loads news and alerts from a stub server into AppDataHolder, then opens AlertsActivity with the
 * alerts as an extra and checks the list, its unread mark and the intent a tap starts. The server
 * is stopped right after loading, so the rest works on the loaded data only. A second activity
 * built from the same intent checks that the read mark was stored in PreferencesRepository.
 */
package calrero.app.ui.account.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.TestServer;
import calrero.app.models.NewsModel;
import calrero.app.repository.PreferencesRepository;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nSmart.R;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AlertsActivityTest {
    /** Only the alerts valid now are listed; a tap marks the alert read and opens it as an alert. */
    @Test
    public void alertsListOpensAlertDetails() throws Exception {
        // Cleared first so the wait below cannot end on a value left by an earlier test.
        AppDataHolder.alertsLiveData.setValue(null);
        StubServer server = TestServer.start();
        AppDataHolder.loadNewsAndAlerts();
        TestServer.idleUntil(() -> AppDataHolder.alertsLiveData.getValue() != null);
        server.stop();

        Intent intent = new Intent(BasicApp.getAppContext(), AlertsActivity.class)
                .putExtra("alert", new ArrayList<>(AppDataHolder.alertsLiveData.getValue()));
        AlertsActivity activity = Robolectric.buildActivity(AlertsActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.alertsList;
        // Exact 720 by 1280 bounds and a layout pass make the list bind its rows before view
        // holders are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Road works", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.unreadMark).getVisibility());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertTrue(opened.getBooleanExtra("isAlert", false));
        assertEquals("a1", ((NewsModel) opened.getSerializableExtra("newsModel")).getId());
        // The tap stores the id, so the read set already holds a1.
        assertTrue(new PreferencesRepository(activity).getReadAlertIds().contains("a1"));

        // A fresh activity on the same intent reads the stored id and sets the mark INVISIBLE,
        // which keeps the row's space.
        AlertsActivity again = Robolectric.buildActivity(AlertsActivity.class, intent).setup().get();
        again.binding.alertsList.measure(0, 0);
        again.binding.alertsList.layout(0, 0, 720, 1280);
        assertEquals(View.INVISIBLE, again.binding.alertsList.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.unreadMark).getVisibility());
    }
}
