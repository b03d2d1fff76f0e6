/*
 * Describes one parking place: its location, coordinates, sensing device, occupancy and
 * reservation state, read from JSON through @SerializedName keys. Every field is a String, flags
 * and the reservation limit included, so any parsing or comparison is done by the code that reads
 * them. A key missing from the JSON leaves its field null.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class ParkingSpace {

    @SerializedName("location_id")
    private String locationId;

    @SerializedName("location_address")
    private String locationAddress;

    /**
     * As in ParkingGroup, "gps_x" fills lat and "gps_y" fills lng; keep the two classes in step
     * when changing this mapping.
     */
    @SerializedName("gps_x")
    private String lat;

    @SerializedName("gps_y")
    private String lng;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("device_status")
    private String deviceStatus;

    @SerializedName("device_type")
    private String deviceType;

    /**
     * Occupied, reserved and can-reserve are text, not booleans, and this class defines no
     * accepted values. The field for "reserved" is isReserved and the field for
     * "possibility_of_reservation" is canReserve, so search by JSON key when tracing them.
     */
    @SerializedName("is_occupied")
    private String isOccupied;

    @SerializedName("reserved")
    private String isReserved;

    @SerializedName("possibility_of_reservation")
    private String canReserve;

    /**
     * Kept as the text that was sent. Nothing here turns it into a number, so arithmetic on it
     * needs parsing and a null check.
     */
    @SerializedName("max_reservation_time_in_min")
    private String maxReservationTime;

    /**
     * Read from the "datetime" key and stored as unparsed text.
     */
    @SerializedName("datetime")
    private String date;

    public String getCanReserve() {
        return canReserve;
    }

    public String getDate() {
        return date;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getIsOccupied() {
        return isOccupied;
    }

    public String getIsReserved() {
        return isReserved;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getMaxReservationTime() {
        return maxReservationTime;
    }

    public void setCanReserve(String canReserve) {
        this.canReserve = canReserve;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Writes isOccupied; the parameter is named occupied, without the is prefix.
     */
    public void setIsOccupied(String occupied) {
        isOccupied = occupied;
    }

    public void setIsReserved(String reserved) {
        isReserved = reserved;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMaxReservationTime(String maxReservationTime) {
        this.maxReservationTime = maxReservationTime;
    }
}
