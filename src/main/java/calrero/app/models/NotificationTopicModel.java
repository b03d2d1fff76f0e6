/*
 * Describes one notification topic: Serbian and English titles and descriptions, read from the
 * "_sr" and "_en" keys, and its topic_furl value. Only the selected flag can change after
 * construction.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class NotificationTopicModel {

    public NotificationTopicModel(String id, String titleSr, String titleEn, String descriptionSr,
                                  String descriptionEn, String topic) {
        this.id = id;
        this.titleSr = titleSr;
        this.titleEn = titleEn;
        this.descriptionSr = descriptionSr;
        this.descriptionEn = descriptionEn;
        this.topic = topic;
    }

    private final String id;

    @SerializedName("name_sr")
    private final String titleSr;

    @SerializedName("name_en")
    private final String titleEn;

    @SerializedName("description_sr")
    private final String descriptionSr;

    @SerializedName("description_en")
    private final String descriptionEn;

    @SerializedName("topic_furl")
    private final String topic;

    /**
     * The true default comes from the field initializer, so it holds when the constructor runs. An
     * instance allocated without running a constructor would start at false.
     */
    private boolean selected = true;

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDescriptionSr() {
        return descriptionSr;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the topic_furl string, the same value as getTopic, not a subscription flag.
     */
    public String getSubscribed() {
        return topic;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleSr() {
        return titleSr;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
