/*
 * Room row of the parking_sensors table keyed by a non-null id. Its fields also carry Gson
 * SerializedName mappings, so snake_case JSON keys such as device_id and installation_datetime
 * fill the camelCase fields. id, status and type have no annotation and match keys spelled as
 * their own names. Every value, dates included, is kept as an unparsed string.
 */
package calrero.app.database.entity;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

@Entity(tableName = "parking_sensors")
public class ParkingSensorEntity {
    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public String getLastMaintenance() {
        return lastMaintenance;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setLastMaintenance(String lastMaintenance) {
        this.lastMaintenance = lastMaintenance;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("device_name")
    private String deviceName;
    @PrimaryKey
    @NonNull
    private String id;
    @SerializedName("device_id")
    private String deviceId;
    /**
     * The key name differs from the field name, so renaming the field is safe but changing the
     * annotation changes which JSON key is read.
     */
    @SerializedName("installation_datetime")
    private String installationDate;
    @SerializedName("last_maintenance")
    private String lastMaintenance;
    private String status;
    private String type;
}
