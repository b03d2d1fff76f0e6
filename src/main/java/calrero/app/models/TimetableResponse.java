package calrero.app.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server's reply for a line timetable: success, and the departure times under each tab's title
 * (read by Gson).
 */
public class TimetableResponse {
    private boolean success;
    private Map<String, List<String>> data;

    public boolean isSuccess() {
        return success;
    }

    /** The tabs in the server's order: each title with its departure times. */
    public List<Map.Entry<String, List<String>>> getDataAsList() {
        // Gson keeps a Map's JSON key order, so the list follows the tabs; changing the copy
        // leaves data as it was.
        return new ArrayList<>(data.entrySet());
    }
}
