package calrero.app.models;

import java.io.Serializable;

/**
 * Serializable wrapper for the stop id, so it can pass between screens.
 */
public class StopId implements Serializable {

    private final String unique_id;

    public StopId(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getUnique_id() {
        return unique_id;
    }
}
