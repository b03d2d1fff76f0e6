/*
 * Wrapper whose data list holds the AlertsModel entries of one alerts response.
 */
package calrero.app.models;

import java.util.List;

public class AlertsResponseModel {
    public AlertsResponseModel(List<AlertsModel> data) {
        this.data = data;
    }

    public List<AlertsModel> getData() {
        return data;
    }

    private final List<AlertsModel> data;
}
