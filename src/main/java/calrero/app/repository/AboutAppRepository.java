package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.BasicApp;
import calrero.app.api.ApiClient;
import calrero.app.database.entity.CityEntity;
import calrero.app.models.TicketTimetableItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Ticket-sale data: the stored cities and the departures between two stations.
 */
public class AboutAppRepository {

    /** The departures between two stations, one item per date; null when the request failed. */
    public LiveData<List<TicketTimetableItem>> getTimetable(String from, String to) {
        // The TypeToken keeps the element type of List<TicketTimetableItem>, which a plain class
        // would lose to erasure.
        return ApiClient.get(ApiClient.path("/ticket/timetable", "from", from, "to", to),
                new TypeToken<List<TicketTimetableItem>>() { }.getType());
    }

    /** The ticket-sale cities stored from the server's list, by name. */
    public LiveData<List<CityEntity>> getCities() {
        // Reads the local database, not the server; the app context must be a BasicApp, or the
        // cast throws.
        return ((BasicApp) BasicApp.getAppContext()).getAppDatabase().citiesDao().getCities();
    }
}
