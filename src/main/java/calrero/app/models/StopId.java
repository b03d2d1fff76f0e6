/*
 * Wraps a stop's unique id string as a value object. Two instances are equal when their ids are
 * equal, including when both are null, and hashCode agrees with that, so a StopId works as a
 * HashMap or HashSet key. It is also Serializable.
 */
package calrero.app.models;

import java.io.Serializable;
import java.util.Objects;

public class StopId implements Serializable {

    private final String unique_id;

    public StopId(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain StopId.
        if (o == null || getClass() != o.getClass())
            return false;
        StopId other = (StopId) o;
        return Objects.equals(unique_id, other.unique_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(unique_id);
    }
}
