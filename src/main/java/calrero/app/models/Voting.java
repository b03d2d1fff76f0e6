/*
 * Holds one voting's header data as Gson fills it from JSON, mapping snake_case keys onto fields
 * with @SerializedName. Unlike Survey it is not Serializable, stores start and end dates under
 * dateStart and dateEnd, and adds publishRealtime. Getters and setters only store and return
 * values; nothing is parsed.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class Voting {
    /**
     * Kept as the raw string, like Survey's active field.
     */
    private String active;
    /**
     * end_date maps to dateEnd and start_date to dateStart, so these keys and the field names read
     * in reverse order.
     */
    @SerializedName("end_date")
    private String dateEnd;
    @SerializedName("start_date")
    private String dateStart;
    private String description;
    /**
     * Boxed Boolean, so it stays null when the key is missing; unboxing it then throws.
     */
    @SerializedName("display_reward_notification")
    private Boolean displayRewardNotification;
    private String id;
    @SerializedName("answered_by_user")
    private Boolean isAnswered;
    /**
     * Raw string from publish_realtime; any flag meaning has to be read by the caller.
     */
    @SerializedName("publish_realtime")
    private String publishRealtime;
    /**
     * The amount is text, so it needs parsing before any arithmetic.
     */
    @SerializedName("reward_amount")
    private String rewardAmount;
    private String title;

    public String getActive() {
        return active;
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDisplayRewardNotification() {
        return displayRewardNotification;
    }

    public String getId() {
        return id;
    }

    public String getPublishRealtime() {
        return publishRealtime;
    }

    public String getRewardAmount() {
        return rewardAmount;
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

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayRewardNotification(Boolean displayRewardNotification) {
        this.displayRewardNotification = displayRewardNotification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishRealtime(String publishRealtime) {
        this.publishRealtime = publishRealtime;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
