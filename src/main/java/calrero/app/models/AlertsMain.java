/*
 * Serializable holder of an alert's id, reached through AlertsModel.getMain.
 */
package calrero.app.models;

import java.io.Serializable;

public class AlertsMain implements Serializable {
    public AlertsMain(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    private final String id;
}
