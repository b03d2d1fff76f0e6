package calrero.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import calrero.app.api.ApiClient;
import calrero.app.database.entity.CityEntity;
import calrero.app.models.AlertsModel;
import calrero.app.models.AlertsResponseModel;
import calrero.app.models.CitiesAndStationsResponse;
import calrero.app.models.LineDetailsData;
import calrero.app.models.NewsModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * App-wide data: the ticket cart (kept across starts) and the data loaded from the server.
 */
public class AppDataHolder {
    private static final Gson GSON = new Gson();
    /** The news from the server; null until they arrive. */
    public static final MutableLiveData<List<NewsModel>> newsLiveData = new MutableLiveData<>();
    /** The alerts from the server; set before the news, so whoever the news wake finds them. */
    public static final MutableLiveData<List<AlertsModel>> alertsLiveData = new MutableLiveData<>();
    /** The lines that have a timetable, with their directions; null until they arrive. */
    public static final MutableLiveData<List<LineDetailsData>> linesLiveData = new MutableLiveData<>();
    private final SharedPreferences prefs;
    public List<String> items;
    public List<String> pendingItems;
    /**
     * A single thread, so database writes run one after another and off the main thread.
     */
    private static final Executor DATABASE = Executors.newSingleThreadExecutor();

    /**
     * The ticket-sale cities with their stations: asked from the server when first observed (again
     * after a failed load) and kept in the cities table.
     */
    public final MutableLiveData<List<CitiesAndStationsResponse>> stationsData = new MutableLiveData<List<CitiesAndStationsResponse>>() {
        @Override
        protected void onActive() {
            if (getValue() == null) {
                loadStations();
            }
        }
    };

    public AppDataHolder(Context context) {
        // The cart lists persist as JSON string arrays in the "cart" preferences.
        prefs = context.getSharedPreferences("cart", Context.MODE_PRIVATE);
        items = read("items");
        pendingItems = read("pendingItems");
    }

    private List<String> read(String key) {
        // A missing key reads as an empty list. A stored JSON null gives null, which is replaced
        // by an empty list.
        List<String> list = GSON.fromJson(prefs.getString(key, "[]"), new TypeToken<List<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Loads the alerts, then the news, from the server; a failed request keeps what was loaded. */
    public static void loadNewsAndAlerts() {
        ApiClient.<AlertsResponseModel>get("/alerts", AlertsResponseModel.class, alerts -> {
            if (alerts != null) {
                alertsLiveData.setValue(alerts.getData());
            }
            // Asked only after the alerts have answered, failed or not, which keeps alerts set
            // before news.
            ApiClient.<List<NewsModel>>get("/news", new TypeToken<List<NewsModel>>() { }.getType(), news -> {
                if (news != null) {
                    newsLiveData.setValue(news);
                }
            });
        });
    }

    /** Loads the lines; a failed request keeps what was loaded. */
    public static void loadLines() {
        ApiClient.<List<LineDetailsData>>get("/lines", new TypeToken<List<LineDetailsData>>() { }.getType(), lines -> {
            if (lines != null) {
                linesLiveData.setValue(lines);
            }
        });
    }

    private void loadStations() {
        ApiClient.get("/ticket/cities", new TypeToken<List<CitiesAndStationsResponse>>() { }.getType(),
                (List<CitiesAndStationsResponse> cities) -> {
                    if (cities == null) {
                        return;
                    }
                    // Set before the rows are written, so observers see the cities without waiting
                    // for the database.
                    stationsData.setValue(cities);
                    List<CityEntity> rows = new ArrayList<>();
                    // Ids follow the server order starting at 1: the third city gets id 3, with
                    // its stations stored as JSON.
                    for (int i = 0; i < cities.size(); i++) {
                        rows.add(new CityEntity(i + 1, cities.get(i).getCity_name(), GSON.toJson(cities.get(i).getCity_stations())));
                    }
                    BasicApp app = (BasicApp) BasicApp.getAppContext();
                    // Room refuses queries on the main thread, where this callback runs, so the
                    // insert goes to the database thread.
                    DATABASE.execute(() -> app.getAppDatabase().citiesDao().insertAll(rows));
                });
    }

    /**
     * apply writes in the background. Changes made without calling this are lost at the next
     * start.
     */
    public void save() {
        prefs.edit().putString("items", GSON.toJson(items)).putString("pendingItems", GSON.toJson(pendingItems)).apply();
    }
}
