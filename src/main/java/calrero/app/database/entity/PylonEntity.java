/*
 * Room row of the pylons table, keyed by the string id. The class declares no constructor, so Room
 * builds each row with the default constructor and fills it through the setters; each getter and
 * setter pair must keep matching its field for Room to map the column.
 */
package calrero.app.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bike-rent pylon (docking station); every column but the key is kept as the server's string.
 */
@Entity(tableName = "pylons")
public class PylonEntity {
    /**
     * A String primary key must be non-null for Room, so setId must get a value before the row is
     * inserted.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String description;
    /**
     * The coordinates are text, so any map code has to parse them, and a value that is not a
     * number fails there, not here.
     */
    private String lat;
    private String lng;
    private String dateCreated;
    /**
     * Active and status are stored as text too, so comparisons against them are string
     * comparisons.
     */
    private String active;
    private String status;
    private String calreroId;
    private String go2BikeId;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCalreroId() {
        return calreroId;
    }

    public void setCalreroId(String calreroId) {
        this.calreroId = calreroId;
    }

    public String getGo2BikeId() {
        return go2BikeId;
    }

    public void setGo2BikeId(String go2BikeId) {
        this.go2BikeId = go2BikeId;
    }
}
