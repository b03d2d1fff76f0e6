/*
 * Shows the timetable for a route chosen on an earlier screen. Everything comes from the launching
 * intent: the two city and station-name extras fill the departure and destination labels. The two
 * station extras key the timetable request to the view model's repository. The selected date is
 * not part of the request but is handed to the observer that receives the result. The inflated
 * view is attached only after it has been filled and the request has started.
 */
package calrero.app.ui.SmartCity.TicketSale.TimetableScreen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.SmartCity.ParkingService.Map.DispatchingObserver;

import calrero.app.viewmodel.AboutAppViewModel;

import databinding.ActivityTicketTimetableBinding;

import strings.StringUtil;

public class TicketTimetableActivity extends AppCompatActivity {
    public ActivityTicketTimetableBinding binding;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTicketTimetableBinding.inflate(getLayoutInflater());

        AboutAppViewModel viewModel = new ViewModelProvider(this).get(AboutAppViewModel.class);

        // getStringExtra returns null for any key the launcher did not put, so each of these
        // values may be null.
        String selectedDepartureCity = getIntent().getStringExtra("selectedDepartureCity");
        String selectedDestinationCity = getIntent().getStringExtra("selectedDestinationCity");
        String stationFrom = getIntent().getStringExtra("stationFrom");
        String stationTo = getIntent().getStringExtra("stationTo");
        String selectedDate = getIntent().getStringExtra("selectedDate");
        String selectedDestinationStationName = getIntent().getStringExtra("selectedDestinationStationName");

        binding.departureText.setText(getString(nSmart.R.string.timetable_departure, selectedDepartureCity));
        // City, a comma and station name are passed as separate pieces to StringUtil.concat, and
        // the result fills the destination format string.
        binding.destinationText.setText(getString(nSmart.R.string.timetable_destination,
                StringUtil.concat(selectedDestinationCity, ",", selectedDestinationStationName)));

        // The query uses only the two stations. Passing this as owner ties the observer to the
        // activity lifecycle, so results arrive only while it is active.
        viewModel.repository.getTimetable(stationFrom, stationTo).observe(this, new DispatchingObserver(9, this, selectedDate));

        setContentView(binding.root);
    }
}
