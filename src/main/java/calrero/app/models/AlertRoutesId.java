/*
 * Serializable holder of one route's short name, listed by AlertAffectedEntity among an alert's
 * affected routes.
 */
package calrero.app.models;

import java.io.Serializable;

public class AlertRoutesId implements Serializable {
    public AlertRoutesId(String route_short_name) {
        this.route_short_name = route_short_name;
    }

    public String getRoute_short_name() {
        return route_short_name;
    }

    private final String route_short_name;
}
