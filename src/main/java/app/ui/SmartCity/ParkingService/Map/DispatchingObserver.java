/*
 * Turns each timetable update into the departures list for one date. It takes the day whose date
 * string equals selectedDate, builds a fresh adapter over that day's departures and shows the
 * empty text when there are none; only index 9 acts, other indexes ignore updates.
 */
package app.ui.SmartCity.ParkingService.Map;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import calrero.app.models.TicketTimetableItem;
import calrero.app.ui.SmartCity.TicketSale.TicektDetailsActivity;
import calrero.app.ui.SmartCity.TicketSale.TimetableScreen.DeparturesAdapter;
import calrero.app.ui.SmartCity.TicketSale.TimetableScreen.TicketTimetableActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's observers, by index: 9 shows the departures of the selected date (a departure opens
 * the ticket details).
 */
public class DispatchingObserver implements Observer<List<TicketTimetableItem>> {
    private final int index;
    private final TicketTimetableActivity activity;
    private final String selectedDate;

    public DispatchingObserver(int index, TicketTimetableActivity activity, String selectedDate) {
        this.index = index;
        this.activity = activity;
        this.selectedDate = selectedDate;
    }

    @Override
    public void onChanged(List<TicketTimetableItem> timetable) {
        switch (index) {
            case 9:
                // Starts empty, so a null timetable or a date with no match ends in an empty list
                // and a visible empty text.
                List<TicketTimetableItem.BusData> departures = new ArrayList<>();
                if (timetable != null) {
                    for (TicketTimetableItem item : timetable) {
                        // Exact string match; the loop does not stop at the first hit, so if
                        // several items carry the date, the last one's departures are shown.
                        if (item.getDate().equals(selectedDate)) {
                            departures = item.getData();
                        }
                    }
                }
                // Layout manager and adapter are replaced on every update rather than updated in
                // place.
                activity.binding.departuresList.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.departuresList.setAdapter(new DeparturesAdapter(departures,
                        departure -> activity.startActivity(new Intent(activity, TicektDetailsActivity.class))));
                activity.binding.emptyText.setVisibility(departures.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
