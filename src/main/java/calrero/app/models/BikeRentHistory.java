/*
 * Mutable record of one past bike rental: rent, user and bike ids, amount charged, duration,
 * status, start and end times, and a separate id. SerializedName maps snake_case keys, and
 * start_datetime and end_datetime fill startDate and endDate, so those Java names differ from
 * their keys. Every value is kept as an unparsed string.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * Represents single bike rent history entity
 */
public class BikeRentHistory {

    @SerializedName("rent_id")
    private String rentId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("bike_id")
    private String bikeId;

    /**
     * Text, not a number, so a value such as "3.40" must be parsed before any arithmetic.
     */
    @SerializedName("amount_charged")
    private String amountCharged;

    /**
     * Also text; a value like "15" has to be converted before comparing or adding durations.
     */
    @SerializedName("duration_minutes")
    private String durationMinutes;

    @SerializedName("rent_status")
    private String rentStatus;

    @SerializedName("start_datetime")
    private String startDate;

    @SerializedName("end_datetime")
    private String endDate;

    /**
     * No SerializedName, so it is read from a key spelled id and is kept apart from rentId, which
     * comes from rent_id.
     */
    private String id;

    public String getAmountCharged() {
        return amountCharged;
    }

    public String getBikeId() {
        return bikeId;
    }

    public String getDurationMinutes() {
        return durationMinutes;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getRentId() {
        return rentId;
    }

    public String getRentStatus() {
        return rentStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmountCharged(String amountCharged) {
        this.amountCharged = amountCharged;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setDurationMinutes(String durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public void setRentStatus(String rentStatus) {
        this.rentStatus = rentStatus;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
