/*
 * Describes one answer option of a voting question, linked to its question and voting by id
 * strings. It does not override equals, so list lookups such as contains or remove on selected
 * options match only the same instance.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

public class VotingQuestionOption {
    private String id;
    @SerializedName("option_text")
    private String optionText;
    @SerializedName("question_id")
    private String questionId;
    /**
     * The JSON key votings_id fills votingId.
     */
    @SerializedName("votings_id")
    private String votingId;

    public String getId() {
        return id;
    }

    public String getOptionText() {
        return optionText;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getVotingId() {
        return votingId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setVotingId(String votingId) {
        this.votingId = votingId;
    }
}
