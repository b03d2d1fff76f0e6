/*
 * Describes one direction of a line: its number, title and display id, the station names along it
 * and a list of passing times. All of these are final and set once in the constructor.
 */
package calrero.app.models;

import java.util.List;

public class LineDetailsDirection {
    public LineDetailsDirection(String line_number, String line_title, String direction_id_for_display,
                                List<String> all_stations, List<Integer> passing_times) {
        this.line_number = line_number;
        this.line_title = line_title;
        this.direction_id_for_display = direction_id_for_display;
        this.all_stations = all_stations;
        // Both lists are stored as passed, with no copy. The constructor does not check that
        // all_stations and passing_times have the same length, so code that pairs them by index
        // must check it.
        this.passing_times = passing_times;
    }

    public List<String> getAll_stations() {
        return all_stations;
    }

    public String getDirection_id_for_display() {
        return direction_id_for_display;
    }

    public String getLine_number() {
        return line_number;
    }

    public String getLine_title() {
        return line_title;
    }

    public List<Integer> getPassing_times() {
        return passing_times;
    }

    private final String line_number;
    private final String line_title;
    private final String direction_id_for_display;
    private final List<String> all_stations;
    private final List<Integer> passing_times;
}
