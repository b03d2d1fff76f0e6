/*
 * Turns one loaded survey response into views for one of two owners, picked by index:
 * SurveyActivity gets its questions built as buttons, and SurveyFragment gets its header. The
 * owner is held as a plain Object and cast by index, so the index has to match the owner's type or
 * the cast throws. The option tags set here are what SurveyClickListener later reads back to
 * collect the chosen option ids.
 */
package calrero.app.ui.SmartCity.Surveys;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import calrero.app.models.SurveyQuestion;
import calrero.app.models.SurveyQuestionOption;
import calrero.app.models.SurveyQuestionsResponse;

import nSmart.R;

/**
 * A loaded survey: 0 its questions into SurveyActivity (a single-select question as radio
 * buttons, any other as check boxes, each carrying its option as tag), 2 its title and
 * description into SurveyFragment. A failed request (null) tells so in the activity's info dialog.
 */
public class SurveyObserver implements Observer<SurveyQuestionsResponse> {
    private final Object owner;
    private final int index;

    public SurveyObserver(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onChanged(SurveyQuestionsResponse response) {
        if (index == 0) {
            SurveyActivity activity = (SurveyActivity) owner;
            if (response == null || response.getQuestions() == null) {
                activity.infoDialog.setDialogMessage(activity.getString(R.string.survey_load_failed));
                activity.infoDialog.show();
                return;
            }
            // Cleared first, so a second emission replaces the questions instead of appending a
            // copy.
            activity.binding.questionsLayout.removeAllViews();
            for (SurveyQuestion question : response.getQuestions()) {
                TextView text = new TextView(activity);
                text.setText(question.getQuestionText());
                text.setPadding(0, 24, 0, 8);
                activity.binding.questionsLayout.addView(text);
                // Check boxes also go into a RadioGroup, but only RadioButtons are made mutually
                // exclusive by it, so multi-select questions keep independent checks.
                RadioGroup group = new RadioGroup(activity);
                for (SurveyQuestionOption option : question.getQuestionOptions()) {
                    CompoundButton button = question.getQuestionType() == SurveyQuestion.QuestionType.SINGLE_SELECT
                            ? new RadioButton(activity) : new CheckBox(activity);
                    button.setText(option.getOptionText());
                    // The tag links the button back to its option; submitting reads getId() from
                    // it.
                    button.setTag(option);
                    group.addView(button);
                }
                activity.binding.questionsLayout.addView(group);
            }
        } else if (index == 2) {
            SurveyFragment fragment = (SurveyFragment) owner;
            // A null response or a missing main part leaves the header unchanged, and no error is
            // shown here.
            if (response != null && response.getMain() != null) {
                fragment.binding.surveyTitle.setText(response.getMain().getTitle());
                fragment.binding.surveyDescription.setText(response.getMain().getDescription());
            }
        }
    }
}
