/*
 * Immutable holder for one line's display data: the title and number strings shown for it and its
 * list of directions. All three are final and set only through the constructor. The directions
 * list is kept by reference, so changes the caller makes to it show through getDirections.
 */
package calrero.app.models;

import java.util.List;

public class LineDetailsData {

    public LineDetailsData(String line_title_for_display, String line_number_for_display,
                           List<LineDetailsDirection> directions) {
        this.line_title_for_display = line_title_for_display;
        this.line_number_for_display = line_number_for_display;
        this.directions = directions;
    }

    private final List<LineDetailsDirection> directions;

    public List<LineDetailsDirection> getDirections() {
        return directions;
    }

    public String getLine_number_for_display() {
        return line_number_for_display;
    }

    public String getLine_title_for_display() {
        return line_title_for_display;
    }

    private final String line_number_for_display;
    private final String line_title_for_display;
}
