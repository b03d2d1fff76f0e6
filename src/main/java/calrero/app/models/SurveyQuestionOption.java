/*
 * Describes one selectable answer to a survey question, tied to its question and survey by id
 * strings. Two comparisons are offered: equals matches options by their own id, while
 * equalsByQuestionId matches any two options that belong to the same question.
 */
package calrero.app.models;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

public class SurveyQuestionOption implements Serializable {
    private String id;
    @SerializedName("option_text")
    private String optionText;
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("surveys_id")
    private String surveysId;

    /**
     * Only id is compared, so options with equal ids but different text count as equal; two
     * options whose ids are both null are also equal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SurveyQuestionOption that = (SurveyQuestionOption) o;
        return Objects.equals(id, that.id);
    }

    /**
     * True when both options share a questionId, including when both are null; a null argument
     * gives false.
     */
    public boolean equalsByQuestionId(SurveyQuestionOption o) {
        if (o == null) return false;
        return Objects.equals(questionId, o.questionId);
    }

    public String getId() {
        return id;
    }

    public String getOptionText() {
        return optionText;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSurveysId() {
        return surveysId;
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

    public void setSurveysId(String surveysId) {
        this.surveysId = surveysId;
    }
}
