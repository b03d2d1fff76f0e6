/*
 * Immutable time window of an alert, with start and end read from start_datetime and end_datetime
 * and held as unparsed strings.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertPeriod implements Serializable {
    public AlertPeriod(String startDatetime, String endDatetime) {
        this.startDatetime = startDatetime;
        this.endDatetime = endDatetime;
    }

    public String getEndDatetime() {
        return endDatetime;
    }

    public String getStartDatetime() {
        return startDatetime;
    }

    @SerializedName("start_datetime")
    private final String startDatetime;
    @SerializedName("end_datetime")
    private final String endDatetime;
}
