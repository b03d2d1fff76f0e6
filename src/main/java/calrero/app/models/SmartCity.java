/*
 * Groups bike sharing and smart parking data under the JSON keys bike_sharing and smart_parking.
 * Gson leaves a field null when its key is absent, so callers must check for null before use.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class SmartCity {

    @SerializedName("bike_sharing")
    private BikeSharing bikeSharing;
    @SerializedName("smart_parking")
    private SmartParking smartParking;

    public BikeSharing getBikeSharing() {
        return bikeSharing;
    }

    public SmartParking getSmartParking() {
        return smartParking;
    }

    public void setBikeSharing(BikeSharing bikeSharing) {
        this.bikeSharing = bikeSharing;
    }

    public void setSmartParking(SmartParking smartParking) {
        this.smartParking = smartParking;
    }
}
