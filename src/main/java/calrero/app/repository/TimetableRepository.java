package calrero.app.repository;

import androidx.lifecycle.LiveData;

import calrero.app.api.ApiClient;
import calrero.app.models.TimetableResponse;

/**
 * A line's timetable from the server.
 */
public class TimetableRepository {

    /** The line's departures in one direction from the date and time on; null when the request failed. */
    public LiveData<TimetableResponse> getTimetable(String line, String date, String time, String direction) {
        // Every argument is passed as given; nothing here formats or checks the date or time.
        return ApiClient.get(ApiClient.path("/timetable", "line", line, "date", date, "time", time,
                "direction", direction), TimetableResponse.class);
    }
}
