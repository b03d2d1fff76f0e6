/*
 * Pairs a city name with the stations in it, each station an id and a name held in the nested
 * StationForTicket. Every field is final and set only through a constructor.
 */
package calrero.app.models;

import java.util.List;

public class CitiesAndStationsResponse {

    public CitiesAndStationsResponse(String city_name, List<StationForTicket> city_stations) {
        this.city_name = city_name;
        this.city_stations = city_stations;
    }

    private final String city_name;

    /**
     * Stored and returned as given, without a copy, so later changes by whoever holds the list
     * show through getCity_stations.
     */
    private final List<StationForTicket> city_stations;

    public static class StationForTicket {

        public StationForTicket(String station_id, String station_name) {
            this.station_id = station_id;
            this.station_name = station_name;
        }

        public String getStation_id() {
            return station_id;
        }

        public String getStation_name() {
            return station_name;
        }

        private final String station_id;

        private final String station_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public List<StationForTicket> getCity_stations() {
        return city_stations;
    }
}
