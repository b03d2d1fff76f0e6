/*
 * Holds one parking zone whose JSON keys are mapped onto camel-case fields through Gson's
 * SerializedName, and turns the stored coordinate string into a list of map points when asked.
 * Every value stays a raw string, including the maximum parking time and the hourly price. Only
 * the area is parsed, and it is parsed again on each call to getAreaCoordinates.
 */
package calrero.app.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParkingZone {

    @SerializedName("area_coordinates")
    private String areaCoordinates;

    @SerializedName("color_of_zone")
    private String colorOfZone;

    private String description;
    private String id;

    @SerializedName("max_parking_time_in_minutes")
    private String maxParkingTime;

    private String name;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("price_per_hour")
    private String pricePerHour;

    public ArrayList<LatLng> getAreaCoordinates() {
        ArrayList<LatLng> coordinates = new ArrayList<>();
        // Points are separated by semicolons and each one is "lat,lng". For "45.1,19.8;45.2,19.9;"
        // this gives two entries, because String.split drops trailing empty strings. The field
        // must not be null here, and a part that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        String[] points = areaCoordinates.split(";");
        for (int i = 0; i < points.length; i++) {
            // "45.1," splits into one element because the trailing empty part is dropped, so the
            // check below skips it. In "45.1,19.8,5" anything after the second comma is ignored.
            String[] latlng = points[i].split(",");
            // Skip empty or incomplete "lat,lng" pairs
            if(latlng.length > 1 && !latlng[0].isEmpty() && !latlng[1].isEmpty()) {
                double lat = Double.parseDouble(latlng[0]);
                double lng = Double.parseDouble(latlng[1]);
                coordinates.add(new LatLng(lat, lng));
            }
        }
        // A new list is built on each call, so changing it leaves the stored string untouched. An
        // empty string yields an empty list: "" splits into one empty part, which is skipped.
        return coordinates;
    }

    public String getColorOfZone() {
        return colorOfZone;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getMaxParkingTime() {
        return maxParkingTime;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPricePerHour() {
        return pricePerHour;
    }

    public void setAreaCoordinates(String areaCoordinates) {
        this.areaCoordinates = areaCoordinates;
    }

    public void setColorOfZone(String colorOfZone) {
        this.colorOfZone = colorOfZone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxParkingTime(String maxParkingTime) {
        this.maxParkingTime = maxParkingTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPricePerHour(String pricePerHour) {
        this.pricePerHour = pricePerHour;
    }
}
