package calrero.app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A city for ticket sale; its stations are stored as the server's JSON text.
 */
@Entity(tableName = "cities")
public class CityEntity {
    @PrimaryKey
    private final int id;
    private final String name;
    private final String stations;

    /**
     * With final fields and no setters, Room builds rows through this constructor; its parameter
     * names must match the field names.
     */
    public CityEntity(int id, String name, String stations) {
        this.id = id;
        this.name = name;
        this.stations = stations;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStations() {
        return stations;
    }
}
