package calrero.app.models;

import com.google.gson.annotations.c_2;

/**
 * Represents single bike rent history entity
 */
public class BikeRentHistory {

    /**
     * Rent record from the server. Amounts, duration and dates stay strings and must be parsed by
     * the caller.
     */
    @c_2("rent_id")
    private String rentId;

    @c_2("user_id")
    private String userId;

    @c_2("bike_id")
    private String bikeId;

    @c_2("amount_charged")
    private String amountCharged;

    @c_2("duration_minutes")
    private String durationMinutes;

    @c_2("rent_status")
    private String rentStatus;

    @c_2("start_datetime")
    private String startDate;

    @c_2("end_datetime")
    private String endDate;

    /**
     * Unannotated, so it reads the "id" key, separate from rent_id.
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
