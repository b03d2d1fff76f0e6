/*
 * Holds one survey's header data as Gson fills it from JSON, with @SerializedName mapping
 * snake_case keys such as created_datetime and answered_by_user onto camelCase fields. It
 * implements Serializable, and every field is a String or Boolean, so a whole Survey can be
 * written out with Java serialization. Getters and setters only store and return values; no date,
 * flag or amount is parsed or checked here.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Survey implements Serializable {
    /**
     * The JSON value is kept as text rather than a boolean, so callers must compare the string
     * themselves.
     */
    private String active;
    /**
     * Creation and edit times stay raw strings in whatever format the JSON sends, with no parsing.
     */
    @SerializedName("created_datetime")
    private String createdDate;
    private String description;
    /**
     * Boxed Boolean, so this is null when the key is missing from the JSON, and unboxing it in
     * that case throws.
     */
    @SerializedName("display_reward_notification")
    private Boolean displayRewardNotification;
    @SerializedName("edited_datetime")
    private String editedDate;
    @SerializedName("end_date")
    private String endDate;
    private String id;
    /**
     * Filled from answered_by_user and read through getAnswered; it can be null just like
     * displayRewardNotification.
     */
    @SerializedName("answered_by_user")
    private Boolean isAnswered;
    /**
     * The amount stays a string, so any arithmetic needs an explicit parse by the caller.
     */
    @SerializedName("reward_amount")
    private String rewardAmount;
    @SerializedName("start_date")
    private String startDate;
    private String title;

    public String getActive() {
        return active;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDisplayRewardNotification() {
        return displayRewardNotification;
    }

    public String getEditedDate() {
        return editedDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayRewardNotification(Boolean displayRewardNotification) {
        this.displayRewardNotification = displayRewardNotification;
    }

    public void setEditedDate(String editedDate) {
        this.editedDate = editedDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
