/*
 * Immutable holder of one setting read from the line_live_preview_show_time_table key, kept as a
 * string rather than a boolean.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class AdditionalPassengerSettings {

    public AdditionalPassengerSettings(String showTimetable) {
        this.showTimetable = showTimetable;
    }

    public String getShowTimetable() {
        return showTimetable;
    }

    @SerializedName("line_live_preview_show_time_table")
    private final String showTimetable;

}
