package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Line reference inside a news item, read from "route_short_name".
 */
public class NewsRouteModel implements Serializable {

    public NewsRouteModel(String displayName) {
        this.displayName = displayName;
    }

    @SerializedName("route_short_name")
    private final String displayName;

    public String getDisplayName() {
        return displayName;
    }
}
