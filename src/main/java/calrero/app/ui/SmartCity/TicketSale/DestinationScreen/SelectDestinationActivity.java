/*
 * Builds the screen for choosing a ticket's route, date and time. onCreate inflates the layout and
 * takes the app-wide AppDataHolder from BasicApp and an AboutAppViewModel. It fills the city,
 * station, date and time fields with hints and observes the holder's station data with
 * DestinationObserver. The from-station field gets a StationClickListener built on the holder, and
 * the to-city field one built on the view model. The to-station, date, time and search controls go
 * to DestinationScreenClickListener codes 0 to 3. The public selection fields are not assigned in
 * this class.
 */
package calrero.app.ui.SmartCity.TicketSale.DestinationScreen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.database.entity.CityEntity;
import calrero.app.database.entity.StationsEntity;
import calrero.app.models.CitiesAndStationsResponse;
import calrero.app.viewmodel.AboutAppViewModel;

import databinding.SelectDestinationBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import listeners.StationClickListener;

public class SelectDestinationActivity extends AppCompatActivity {

    public List stations;

    public StationsEntity selectedStationEntity;
    public CitiesAndStationsResponse.StationForTicket selectedStationForTicket;

    public CityEntity selectedCity;
    public String startStation;
    public String endStation;
    public String selectedDate;

    public final ArrayList items = new ArrayList();
    /**
     * Created with the activity, so it starts at the moment of construction.
     */
    public final Calendar calendar = Calendar.getInstance();


    public SelectDestinationBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SelectDestinationBinding.inflate(getLayoutInflater());

        AppDataHolder appDataHolder = ((BasicApp) getApplication()).getAppDataHolder();


        AboutAppViewModel aboutAppViewModel = new ViewModelProvider(this).get(AboutAppViewModel.class);

        // Hints show only while a field is empty, so these place names act as placeholders, not
        // selected values.
        binding.fromCityText.setHint("Požarevac");
        binding.fromStationText.setHint("Požarevac");

        binding.toCityText.setHint("Beograd");
        binding.toStationText.setHint("Beograd A.S.");


        // Tied to this activity's lifecycle, so updates stop when it is destroyed.
        appDataHolder.stationsData.observe(this, new DestinationObserver(this, 0));

        binding.fromStationText.setOnClickListener(new StationClickListener(14, this, appDataHolder));
        binding.toCityText.setOnClickListener(new StationClickListener(15, this, aboutAppViewModel));


        binding.toStationText.setOnClickListener(new DestinationScreenClickListener(this, 0));


        // One Date feeds both formats, so the date and time hints describe the same instant.
        Date date = new Date();


        // "dd.MM.yyyy" gives day, month and four-digit year separated by dots; "HH:mm" below gives
        // a 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String currentDate = sdf.format(date);

        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String currentTime = sdfTime.format(date);


        binding.dateText.setHint(currentDate);
        binding.timeText.setHint(currentTime);

        binding.dateText.setOnClickListener(new DestinationScreenClickListener(this, 1));
        binding.timeText.setOnClickListener(new DestinationScreenClickListener(this, 2));


        binding.searchButton.setOnClickListener(new DestinationScreenClickListener(this, 3));


        setContentView(binding.getRoot());
    }

}
