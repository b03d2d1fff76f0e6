package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Line reference inside a news item, read from "route_short_name"; the news details show it as a
 * line badge in the line's colour while it is active, grey otherwise.
 */
public class NewsRouteModel implements Serializable {
    private static final String DEFAULT_COLOR = "#1565C0";
    private static final String INACTIVE_COLOR = "#9E9E9E";

    public NewsRouteModel(String displayName) {
        this.displayName = displayName;
    }

    @SerializedName("route_short_name")
    private final String displayName;

    @SerializedName("route_color")
    private String activeColor;

    @SerializedName("active")
    private Boolean isActive;

    public String getDisplayName() {
        return displayName;
    }

    /** A line counts as active unless the server says it is not. */
    public boolean getIsActive() {
        return !Boolean.FALSE.equals(isActive);
    }

    public String getActiveColor() {
        return activeColor == null ? DEFAULT_COLOR : activeColor;
    }

    public String getInactiveColor() {
        return INACTIVE_COLOR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        NewsRouteModel other = (NewsRouteModel) o;
        return Objects.equals(displayName, other.displayName) &&
                Objects.equals(activeColor, other.activeColor) &&
                Objects.equals(isActive, other.isActive);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, activeColor, isActive);
    }
}
