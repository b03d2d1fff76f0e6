/*
 * Models one survey question and its answer options as read from JSON, plus a client-side list of
 * options the user has picked. getQuestionType reduces the raw question_type string to the
 * two-valued QuestionType enum. selectedOptions starts empty and is changed through its getter's
 * live list or replaced by its setter, separately from the questionOptions the JSON supplies.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SurveyQuestion implements Serializable {

    /**
     * Only two kinds exist; every raw type other than one_response falls into MULTI_SELECT.
     */
    public enum QuestionType {
        SINGLE_SELECT,
        MULTI_SELECT
    };

    private String id;
    @SerializedName("is_required")
    private String isRequired;
    @SerializedName("question_options")
    private ArrayList<SurveyQuestionOption> questionOptions;
    @SerializedName("question_text")
    private String questionText;
    @SerializedName("question_type")
    private String questionType;
    @SerializedName("survey_id")
    private String surveyId;

    private ArrayList<SurveyQuestionOption> selectedOptions = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public ArrayList<SurveyQuestionOption> getQuestionOptions() {
        return questionOptions;
    }

    public String getQuestionText() {
        return questionText;
    }

    /**
     * Only the exact string one_response yields SINGLE_SELECT, and any other value, such as
     * multiple_response, yields MULTI_SELECT. If questionType was never set, equals is called on
     * null and throws NullPointerException.
     */
    public QuestionType getQuestionType() {
        if(questionType.equals("one_response")) {
            return QuestionType.SINGLE_SELECT;
        }
        return QuestionType.MULTI_SELECT;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this question's
     * selection.
     */
    public ArrayList<SurveyQuestionOption> getSelectedOptions() {
        return selectedOptions;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRequired(String required) {
        isRequired = required;
    }

    public void setQuestionOptions(ArrayList<SurveyQuestionOption> questionOptions) {
        this.questionOptions = questionOptions;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSelectedOptions(ArrayList<SurveyQuestionOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }
}
