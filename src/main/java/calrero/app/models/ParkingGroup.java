/*
 * Describes one group of parking places at an address: its id, zone id, coordinates and the places
 * in it as ParkingSpace entries. All values are kept as Strings, as the JSON gives them, and the
 * setters allow any field to be replaced.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParkingGroup {

    /**
     * JSON "gps_x" maps to lat and "gps_y" maps to lng. The coordinates stay strings, so callers
     * must parse them and handle null or malformed text.
     */
    @SerializedName("gps_x")
    private String lat;

    @SerializedName("gps_y")
    private String lng;

    @SerializedName("group_address")
    private String groupAddress;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("zone_id")
    private String zoneId;

    /**
     * Returned as stored; it is null when the JSON has no such key.
     */
    @SerializedName("parking_locations_data")
    private ArrayList<ParkingSpace> parkingSpaces;

    public String getGroupAddress() {
        return groupAddress;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public ArrayList<ParkingSpace> getParkingSpaces() {
        return parkingSpaces;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setGroupAddress(String groupAddress) {
        this.groupAddress = groupAddress;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setParkingSpaces(ArrayList<ParkingSpace> parkingSpaces) {
        this.parkingSpaces = parkingSpaces;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
