package calrero.app.ui.SmartCity.TicketSale.DestinationScreen;

import androidx.lifecycle.Observer;

import calrero.app.models.CitiesAndStationsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The ticket search's observers, by index: 0 puts the loaded cities' stations into the screen's
 * lists (the stations and their names for the start station picker).
 */
public class DestinationObserver implements Observer<List<CitiesAndStationsResponse>> {
    private final SelectDestinationActivity activity;
    private final int index;

    public DestinationObserver(SelectDestinationActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onChanged(List<CitiesAndStationsResponse> cities) {
        // Only index 0 does anything; other indexes ignore the value.
        switch (index) {
            case 0:
                // Both lists are rebuilt together in the same order, so picker name i always
                // belongs to stations.get(i).
                activity.stations = new ArrayList<CitiesAndStationsResponse.StationForTicket>();
                activity.items.clear();
                // Expects a non-null list; the loop reads it unchecked.
                for (CitiesAndStationsResponse city : cities) {
                    for (CitiesAndStationsResponse.StationForTicket station : city.getCity_stations()) {
                        activity.stations.add(station);
                        activity.items.add(station.getStation_name());
                    }
                }
                break;
        }
    }
}
