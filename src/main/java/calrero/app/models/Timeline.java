/*
 * Holds one station's name and id with the departure times listed for it, all as strings, set once
 * through the constructor. The list is stored by reference, so changes the caller makes to it
 * afterwards are visible through getDeparture_time.
 */
package calrero.app.models;

import java.util.List;

public class Timeline {
    private final List<String> departure_time;
    private final String station_name;
    private final String station_id;

    public Timeline(
            List<String> departure_time,
            String station_name,
            String station_id
    ) {
        this.departure_time = departure_time;
        this.station_name = station_name;
        this.station_id = station_id;
    }

    public List<String> getDeparture_time() {
        return departure_time;
    }

    public String getStation_id() {
        return station_id;
    }

    public String getStation_name() {
        return station_name;
    }
}
