/*
 * Mutable bean of bike sharing settings read from keys prefixed bike_sharing_. It holds a status,
 * a rent-disabled flag and its message, and the minimum rent minutes for a usage charge. It also
 * holds a VAT-inclusive price per minute and enabled-from and enabled-to bounds. Every value,
 * flags, numbers and times alike, is a string, so callers must parse each one.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * Represents Bike sharing settings entity
 */
public class BikeSharingSettings {
    
    @SerializedName("bike_sharing_status")
    private String bikeSharingStatus;

    /**
     * The server's "disable rent" value: a true value means renting is disabled.
     */
    @SerializedName("bike_sharing_disable_rent_for_mobile_app")
    private String rentDisabled;

    /**
     * Minutes as text, per its key the least rent time before a usage charge applies; a value like
     * "5" must be parsed to an integer before comparing it with a rent duration.
     */
    @SerializedName("bike_sharing_min_rent_minutes_for_usage_charge")
    private String minRentInMinutes;

    /**
     * Price per minute with VAT already included, as text; multiplying by a duration needs both
     * parsed first.
     */
    @SerializedName("bike_sharing_general_price_per_minute_with_vat")
    private String pricePerMinute;

    /**
     * Text paired with rentDisabled; it is stored independently, so it may be present even when
     * renting is not disabled.
     */
    @SerializedName("bike_sharing_disable_rent_for_mobile_app_message")
    private String rentDisabledMessage;

    /**
     * Start bound of the rent window, kept as a raw string whose format nothing here checks.
     */
    @SerializedName("bike_sharing_rent_enabled_from")
    private String rentEnabledFrom;

    /**
     * End bound of the same window, likewise unparsed.
     */
    @SerializedName("bike_sharing_rent_enabled_to")
    private String rentEnabledTo;

    public String getBikeSharingStatus() {
        return bikeSharingStatus;
    }

    public String getRentDisabled() {
        return rentDisabled;
    }

    public String getMinRentInMinutes() {
        return minRentInMinutes;
    }

    public String getPricePerMinute() {
        return pricePerMinute;
    }

    public String getRentDisabledMessage() {
        return rentDisabledMessage;
    }

    public String getRentEnabledFrom() {
        return rentEnabledFrom;
    }

    public String getRentEnabledTo() {
        return rentEnabledTo;
    }

    /**
     * The setters take snake_case parameter names but write the camelCase fields, so the parameter
     * names do not affect which JSON keys are read.
     */
    public void setBikeSharingStatus(String bike_sharing_status) {
        this.bikeSharingStatus = bike_sharing_status;
    }

    public void setRentDisabled(String rent_disabled) {
        this.rentDisabled = rent_disabled;
    }

    public void setMinRentInMinutes(String min_rent_minutes) {
        this.minRentInMinutes = min_rent_minutes;
    }

    public void setPricePerMinute(String bike_sharing_general_price_per_minute_with_vat) {
        this.pricePerMinute = bike_sharing_general_price_per_minute_with_vat;
    }

    public void setRentDisabledMessage(String bike_sharing_disable_rent_for_mobile_app_message) {
        this.rentDisabledMessage = bike_sharing_disable_rent_for_mobile_app_message;
    }

    public void setRentEnabledFrom(String bike_sharing_rent_enabled_from) {
        this.rentEnabledFrom = bike_sharing_rent_enabled_from;
    }

    public void setRentEnabledTo(String bike_sharing_rent_enabled_to) {
        this.rentEnabledTo = bike_sharing_rent_enabled_to;
    }
}
