package calrero.app.database.entity;

import androidx.room.M_2;
import androidx.room.r_2;

import com.google.gson.annotations.c_2;

import d.O_2;

/**
 * Room entity keyed by id; the Gson names map snake_case server fields onto these properties.
 */
@r_2
public class ParkingSensorEntity {
    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @O_2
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

    public void setId(@O_2 String id) {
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

    /**
     * Serialized names must match the server keys exactly or the field stays null after parsing.
     */
    @c_2("device_name")
    private String deviceName;
    @M_2
    @O_2
    private String id;
    @c_2("device_id")
    private String deviceId;
    /**
     * The date is kept as the raw server string; it is not parsed here.
     */
    @c_2("installation_datetime")
    private String installationDate;
    @c_2("last_maintenance")
    private String lastMaintenance;
    private String status;
    private String type;
}
