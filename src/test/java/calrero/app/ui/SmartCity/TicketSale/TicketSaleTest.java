/*
 * Drives the ticket sale flow against a stub server: picking departure and destination in
 * SelectDestinationActivity, the intent its search sends to TicketTimetableActivity, and the
 * departures that screen lists for a station pair on a date. pick opens a list dialog from a field
 * and chooses an entry, and departures builds the timetable screen from the same extras a search
 * sends. The destination test waits until both the stations and the cities have loaded before
 * picking.
 */
package calrero.app.ui.SmartCity.TicketSale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.TestServer;
import calrero.app.database.entity.CityEntity;
import calrero.app.repository.AboutAppRepository;
import calrero.app.ui.SmartCity.TicketSale.DestinationScreen.SelectDestinationActivity;
import calrero.app.ui.SmartCity.TicketSale.TimetableScreen.TicketTimetableActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TicketSaleTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Picks entry `position` of the list dialog that the click opened. */
    private static void pick(View clicked, int position) throws InterruptedException {
        // Remembered so that the wait below ends only when a new dialog, the one this click opens,
        // is the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        clicked.performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // A list dialog's item click needs a row view, so one is built from the adapter at that
        // position; the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void destinationChosenAndSearchedSendsEveryExtra() throws Exception {
        SelectDestinationActivity activity = Robolectric.setupActivity(SelectDestinationActivity.class);
        activity.binding.searchButton.performClick();
        // Clicked before any data has loaded, so with no stations chosen the search starts
        // nothing.
        assertNull("no search without stations", shadowOf(activity).getNextStartedActivity());

        // Four loaded stations mean the screen is ready for picking.
        TestServer.idleUntil(() -> activity.items.size() == 4);
        // the loaded cities are stored too; the destination city picker reads them from there
        AtomicReference<List<CityEntity>> stored = new AtomicReference<>();
        // observeForever needs no lifecycle owner; each value it receives is kept in the reference
        // for the wait below.
        new AboutAppRepository().getCities().observeForever(stored::set);
        TestServer.idleUntil(() -> stored.get() != null && stored.get().size() == 3);

        // Picking departure station 2 also fills the departure city, as the check on fromCityText
        // shows.
        pick(activity.binding.fromStationText, 2);
        // The destination city is picked first, then entry 0 of the list that opens for its
        // station.
        pick(activity.binding.toCityText, 0);
        pick(activity.binding.toStationText, 0);
        assertEquals("Požarevac", activity.binding.fromCityText.getText().toString());
        assertEquals("Beograd A.S.", activity.binding.toStationText.getText().toString());

        activity.binding.searchButton.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketTimetableActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Požarevac", search.getStringExtra("selectedDepartureCity"));
        assertEquals("Beograd", search.getStringExtra("selectedDestinationCity"));
        // Stations are sent by id: 201 for the departure and 101 for the destination picked above.
        assertEquals("201", search.getStringExtra("stationFrom"));
        assertEquals("101", search.getStringExtra("stationTo"));
        assertEquals("Beograd A.S.", search.getStringExtra("selectedDestinationStationName"));
        // With no date picked, the search sends today's date in the dd.MM.yyyy form.
        assertEquals(today(), search.getStringExtra("selectedDate"));

        activity.binding.dateText.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The listener is called directly; month 0 is January, so 2030, 0, 15 becomes 15.01.2030.
        shadowOf(datePicker).getOnDateSetListenerCallback().onDateSet(datePicker.getDatePicker(), 2030, 0, 15);
        activity.binding.searchButton.performClick();
        assertEquals("15.01.2030", shadowOf(activity).getNextStartedActivity().getStringExtra("selectedDate"));
    }

    /**
     * Uses the same dd.MM.yyyy pattern and default locale that the sent date is compared in.
     */
    private static String today() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
    }

    /**
     * Builds the timetable screen with the extras a search sends; only the station ids vary, and
     * the date is always today.
     */
    private static TicketTimetableActivity departures(String from, String to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketTimetableActivity.class)
                .putExtra("selectedDepartureCity", "Požarevac").putExtra("selectedDestinationCity", "Beograd")
                .putExtra("stationFrom", from).putExtra("stationTo", to)
                .putExtra("selectedDate", today()).putExtra("selectedDestinationStationName", "Beograd A.S.");
        return Robolectric.buildActivity(TicketTimetableActivity.class, intent).setup().get();
    }

    @Test
    public void departuresBetweenTwoStationsOnTheDateOpenTheDetails() throws Exception {
        TicketTimetableActivity activity = departures("201", "101");
        assertEquals("From: Požarevac", activity.binding.departureText.getText().toString());
        assertEquals("To: Beograd,Beograd A.S.", activity.binding.destinationText.getText().toString());
        RecyclerView list = activity.binding.departuresList;
        TestServer.idleUntil(() -> list.getAdapter() != null);
        // A measure of 0 for both sides is unspecified; the layout pass over 1000 by 2000 is what
        // creates the rows read below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // 06:00 and 14:30 run daily, 09:15 on workdays only
        int weekday = java.time.LocalDate.now().getDayOfWeek().getValue();
        assertEquals(weekday <= 5 ? 3 : 2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("06:00", ((android.widget.TextView) first.findViewById(nSmart.R.id.departureTime)).getText().toString());
        // The first row is the earliest departure, shown with its price and currency.
        assertEquals("765.00 RSD", ((android.widget.TextView) first.findViewById(nSmart.R.id.price)).getText().toString());
        // With departures listed, the empty text stays hidden.
        assertEquals(View.GONE, activity.binding.emptyText.getVisibility());

        // Tapping a row starts the details screen, which is then replayed to check that its root
        // view shows.
        first.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicektDetailsActivity.class.getName(), details.getComponent().getClassName());
        TicektDetailsActivity opened = Robolectric.buildActivity(TicektDetailsActivity.class, details).setup().get();
        assertEquals(View.VISIBLE, opened.findViewById(nSmart.R.id.rootView).getVisibility());
    }

    @Test
    public void stationsAgainstTheLineDirectionGiveNoDepartures() throws Exception {
        // The station ids are swapped: from 101 to 201.
        TicketTimetableActivity activity = departures("101", "201");
        // The empty text becoming visible marks the end of the load, and the adapter then has no
        // rows.
        TestServer.idleUntil(() -> activity.binding.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.binding.departuresList.getAdapter().getItemCount());
    }
}
