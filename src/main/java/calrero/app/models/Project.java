/*
 * Holds one project read from JSON keys such as datetime_start and number_of_affirmative_votes.
 * Every value is kept as a raw string, including the dates, the vote counts and the active flag.
 * Nothing is parsed or checked here, so callers that compare dates or add up votes must convert
 * the strings themselves and handle null or malformed text. Every field has a plain getter and
 * setter, so instances can also be built or changed by hand.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class Project {

    private String active;
    @SerializedName("datetime_end")
    private String dateEnd;
    @SerializedName("datetime_start")
    private String dateStart;
    private String description;
    /**
     * The description and descriptionHtml come from separate keys and are not derived from each
     * other. Setting one leaves the other unchanged.
     */
    @SerializedName("description_html")
    private String descriptionHtml;
    private String id;
    /**
     * Both vote counts are strings, so a total needs parsing first. "12" and "3" add up to 15 only
     * after Integer.parseInt; joining the strings would give "123".
     */
    @SerializedName("number_of_affirmative_votes")
    private String numberOfAffirmativeVotes;
    @SerializedName("number_of_negative_votes")
    private String numberOfNegativeVotes;
    /**
     * The predicted end and datetime_end are kept side by side, and this class never chooses
     * between them.
     */
    @SerializedName("predicted_datetime_end")
    private String predictedDateEnd;
    private String title;
    @SerializedName("title_url")
    private String titleUrl;
    @SerializedName("voting_id")
    private String votingId;

    public String getActive() {
        return active;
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

    public String getDescriptionHtml() {
        return descriptionHtml;
    }

    public String getId() {
        return id;
    }

    public String getNumberOfAffirmativeVotes() {
        return numberOfAffirmativeVotes;
    }

    public String getNumberOfNegativeVotes() {
        return numberOfNegativeVotes;
    }

    public String getPredictedDateEnd() {
        return predictedDateEnd;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getVotingId() {
        return votingId;
    }

    public void setActive(String active) {
        this.active = active;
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

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumberOfAffirmativeVotes(String numberOfAffirmativeVotes) {
        this.numberOfAffirmativeVotes = numberOfAffirmativeVotes;
    }

    public void setNumberOfNegativeVotes(String numberOfNegativeVotes) {
        this.numberOfNegativeVotes = numberOfNegativeVotes;
    }

    public void setPredictedDateEnd(String predictedDateEnd) {
        this.predictedDateEnd = predictedDateEnd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setVotingId(String votingId) {
        this.votingId = votingId;
    }
}
