/*
 * Serializable pair of lists naming the stops and routes one alert affects.
 */
package calrero.app.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertAffectedEntity implements Serializable {
    public AlertAffectedEntity(List<StopId> stops_ids_arr, List<AlertRoutesId> routes_ids_arr) {
        this.stops_ids_arr = stops_ids_arr;
        this.routes_ids_arr = routes_ids_arr;
    }

    /**
     * Falls back to a new empty list when routes_ids_arr is null, so callers can loop directly;
     * getStops_ids_arr has no such fallback and can return null.
     */
    public List<AlertRoutesId> getRoutes_ids_arr() {

        return routes_ids_arr == null ? new ArrayList<>() : routes_ids_arr;
    }

    public List<StopId> getStops_ids_arr() {
        return stops_ids_arr;
    }

    private final List<StopId> stops_ids_arr;

    private final List<AlertRoutesId> routes_ids_arr;
}
