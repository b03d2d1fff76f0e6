/*
 * One listener class serves the ticket search screen's controls, picking its action from the index
 * given at construction. All state lives on SelectDestinationActivity: the shared calendar the
 * date and time pickers edit, the selected city and destination station, the start and end station
 * ids, and the chosen date. The search step reads that state back into TicketTimetableActivity's
 * Intent extras, and missing station ids stop it with a toast.
 */
package calrero.app.ui.SmartCity.TicketSale.DestinationScreen;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import calrero.app.api.ApiClient;
import calrero.app.models.CitiesAndStationsResponse;
import calrero.app.ui.SmartCity.TicketSale.TimetableScreen.TicketTimetableActivity;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import nSmart.R;

/**
 * The ticket search's clicks, by index: 0 the destination station (of the chosen city), 1 the date,
 * 2 the time, 3 the search, which opens the departures between the chosen stations.
 */
public class DestinationScreenClickListener implements View.OnClickListener {
    private final SelectDestinationActivity activity;
    private final int index;

    public DestinationScreenClickListener(SelectDestinationActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Both pickers change the same Calendar object, so a date pick keeps the last chosen time
        // and the reverse, and each picker opens at the last chosen value.
        Calendar calendar = activity.calendar;
        switch (index) {
            case 0:
                chooseDestinationStation();
                break;
            case 1:
                new DatePickerDialog(activity, (picker, year, month, day) -> {
                    // The picker's month is zero-based like Calendar's, so it is passed through
                    // unchanged.
                    calendar.set(year, month, day);
                    // Stored formatted as dd.MM.yyyy; search passes this exact string on as
                    // selectedDate.
                    activity.selectedDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.getTime());
                    activity.binding.dateText.setText(activity.selectedDate);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case 2:
                new TimePickerDialog(activity, (picker, hour, minute) -> {
                    // HOUR_OF_DAY matches the 24-hour picker (last argument true), so 14:05 is set
                    // as hour 14, minute 5.
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    // The time is only shown and kept in the calendar; search puts no time extra
                    // into the Intent.
                    activity.binding.timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime()));
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                break;
            case 3:
                search();
                break;
        }
    }

    private void chooseDestinationStation() {
        if (activity.selectedCity == null) {
            Toast.makeText(activity, R.string.ticket_choose_city_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The selected city keeps its stations as a JSON string, which the shared Gson parses into
        // station objects each time the dialog opens.
        List<CitiesAndStationsResponse.StationForTicket> stations = ApiClient.GSON.fromJson(activity.selectedCity.getStations(),
                new TypeToken<List<CitiesAndStationsResponse.StationForTicket>>() { }.getType());
        // The dialog items are built in the stations' order, so `which` indexes the same list:
        // picking the second name gives stations.get(1).
        CharSequence[] names = new CharSequence[stations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = stations.get(i).getStation_name();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ticket_choose_station)
                .setItems(names, (dialog, which) -> {
                    activity.selectedStationForTicket = stations.get(which);
                    // endStation holds the station id that search checks and sends as stationTo;
                    // the station object is kept for its name.
                    activity.endStation = activity.selectedStationForTicket.getStation_id();
                    activity.binding.toStationText.setText(activity.selectedStationForTicket.getStation_name());
                })
                .show();
    }

    private void search() {
        // Both station ids must be set; endStation is set by the destination dialog above.
        if (activity.startStation == null || activity.endStation == null) {
            Toast.makeText(activity, R.string.ticket_choose_stations, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, TicketTimetableActivity.class);
        intent.putExtra("selectedDepartureCity", activity.binding.fromCityText.getText().toString());
        intent.putExtra("selectedDestinationCity", activity.selectedCity.getName());
        intent.putExtra("stationFrom", activity.startStation);
        intent.putExtra("stationTo", activity.endStation);
        // without a chosen date the search is for the date the hint shows: today
        intent.putExtra("selectedDate", activity.selectedDate != null ? activity.selectedDate : activity.binding.dateText.getHint().toString());
        intent.putExtra("selectedDestinationStationName", activity.selectedStationForTicket.getStation_name());
        activity.startActivity(intent);
    }
}
