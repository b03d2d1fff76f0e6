/*
 * Handles clicks on the ticket search's pickers, choosing the action by the index given at
 * construction and casting source to the type that action needs. Index 14 lists the stations in a
 * dialog and, on a pick, writes the station and its city into the activity's binding and stores
 * the station id. Index 15 reads the cities from the view model's repository once, lists them, and
 * on a pick stores the city and clears any destination station chosen before.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import calrero.app.AppDataHolder;
import calrero.app.database.entity.CityEntity;
import calrero.app.models.CitiesAndStationsResponse;
import calrero.app.ui.SmartCity.TicketSale.DestinationScreen.SelectDestinationActivity;
import calrero.app.viewmodel.AboutAppViewModel;

import java.util.List;

import nSmart.R;

/**
 * The ticket search's station and city pickers, by index: 14 the start station (from the loaded
 * stations), 15 the destination city (from the stored cities).
 */
public class StationClickListener implements View.OnClickListener {
    private final int index;
    private final SelectDestinationActivity activity;
    private final Object source;

    public StationClickListener(int index, SelectDestinationActivity activity, Object source) {
        this.index = index;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 14:
                // source must match the index, an AppDataHolder for 14 and an AboutAppViewModel
                // for 15, or the cast throws ClassCastException.
                chooseStartStation((AppDataHolder) source);
                break;
            case 15:
                chooseDestinationCity((AboutAppViewModel) source);
                break;
        }
    }

    private void chooseStartStation(AppDataHolder holder) {
        List<CitiesAndStationsResponse> cities = holder.stationsData.getValue();
        // No dialog appears until stationsData holds a value.
        if (cities == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ticket_choose_start_station)
                .setItems((CharSequence[]) activity.items.toArray(new CharSequence[0]), (dialog, which) -> {
                    CitiesAndStationsResponse.StationForTicket station =
                            (CitiesAndStationsResponse.StationForTicket) activity.stations.get(which);
                    for (CitiesAndStationsResponse city : cities) {
                        // Every city whose stations contain the pick sets fromCityText, so if more
                        // than one does, the last in the list wins; contains relies on the
                        // station's equals.
                        if (city.getCity_stations().contains(station)) {
                            activity.binding.fromCityText.setText(city.getCity_name());
                        }
                    }
                    activity.binding.fromStationText.setText(station.getStation_name());
                    activity.startStation = station.getStation_id();
                })
                .show();
    }

    private void chooseDestinationCity(AboutAppViewModel viewModel) {
        LiveData<List<CityEntity>> cities = viewModel.repository.getCities();
        cities.observe(activity, new Observer<List<CityEntity>>() {
            @Override
            public void onChanged(List<CityEntity> list) {
                // Removing the observer on the first delivery means the dialog opens once per
                // click, not again on later changes to the cities.
                cities.removeObserver(this);
                CharSequence[] names = new CharSequence[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getName();
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.ticket_choose_city)
                        .setItems(names, (dialog, which) -> {
                            activity.selectedCity = list.get(which);
                            activity.binding.toCityText.setText(activity.selectedCity.getName());
                            // a station of the city chosen before no longer fits
                            activity.selectedStationForTicket = null;
                            activity.endStation = null;
                            activity.binding.toStationText.setText(null);
                        })
                        .show();
            }
        });
    }
}
