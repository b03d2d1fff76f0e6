/*
 * Holds four switches that turn passenger-app menu sections on or off: bike sharing, parking
 * service, pools and museums, and the additional menu. Each one is read from a
 * passenger_app_activate_* key. The values are raw strings, not booleans, so this class does not
 * decide what counts as on; callers compare the text themselves and must allow for null when a key
 * is missing.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class SmartCityMenuSettings {

    @SerializedName("passenger_app_activate_bike_sharing")
    private String isBikeSharingActivated;
    @SerializedName("passenger_app_activate_parking_service")
    private String isParkingServiceActivated;
    @SerializedName("passenger_app_activate_pools_and_museums")
    private String isPoolsAndMuseumsActivated;
    /**
     * This field's name says smart city menu, but it is read from the
     * passenger_app_activate_additional_menu key, so a change to either side has to follow that
     * mapping.
     */
    @SerializedName("passenger_app_activate_additional_menu")
    private String isSmartCityMenuActivated;

    public String getIsBikeSharingActivated() {
        return isBikeSharingActivated;
    }

    public String getIsParkingServiceActivated() {
        return isParkingServiceActivated;
    }

    public String getIsPoolsAndMuseumsActivated() {
        return isPoolsAndMuseumsActivated;
    }

    public String getIsSmartCityMenuActivated() {
        return isSmartCityMenuActivated;
    }

    public void setIsBikeSharingActivated(String isBikeSharingActivated) {
        this.isBikeSharingActivated = isBikeSharingActivated;
    }

    public void setIsParkingServiceActivated(String isParkingServiceActivated) {
        this.isParkingServiceActivated = isParkingServiceActivated;
    }

    public void setIsPoolsAndMuseumsActivated(String isPoolsAndMuseumsActivated) {
        this.isPoolsAndMuseumsActivated = isPoolsAndMuseumsActivated;
    }

    public void setIsSmartCityMenuActivated(String isSmartCityMenuActivated) {
        this.isSmartCityMenuActivated = isSmartCityMenuActivated;
    }
}
