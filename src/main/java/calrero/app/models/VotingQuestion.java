/*
 * Models one voting question with its options from JSON and a client-side list of chosen options.
 * getQuestionType turns the raw type string into SurveyQuestion.QuestionType, so survey and voting
 * questions share one enum. The field layout matches SurveyQuestion except that voting_id replaces
 * survey_id.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VotingQuestion {
    private String id;
    @SerializedName("is_required")
    private String isRequired;
    @SerializedName("question_options")
    private ArrayList<VotingQuestionOption> questionOptions;
    @SerializedName("question_text")
    private String questionText;
    @SerializedName("question_type")
    private String questionType;
    @SerializedName("voting_id")
    private String votingId;

    /**
     * Starts empty with no JSON key name of its own; its getter returns this same list, so callers
     * change the selection in place.
     */
    private ArrayList<VotingQuestionOption> selectedOptions = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public ArrayList<VotingQuestionOption> getQuestionOptions() {
        return questionOptions;
    }

    public String getQuestionText() {
        return questionText;
    }

    /**
     * Exactly one_response gives SINGLE_SELECT and any other string gives MULTI_SELECT; a question
     * type that was never set makes equals throw NullPointerException.
     */
    public SurveyQuestion.QuestionType getQuestionType() {
        if(questionType.equals("one_response")) {
            return SurveyQuestion.QuestionType.SINGLE_SELECT;
        }
        return SurveyQuestion.QuestionType.MULTI_SELECT;
    }

    public ArrayList<VotingQuestionOption> getSelectedOptions() {
        return selectedOptions;
    }

    public String getVotingId() {
        return votingId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRequired(String required) {
        isRequired = required;
    }

    public void setQuestionOptions(ArrayList<VotingQuestionOption> questionOptions) {
        this.questionOptions = questionOptions;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSelectedOptions(ArrayList<VotingQuestionOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setVotingId(String votingId) {
        this.votingId = votingId;
    }
}
