/*
 * Copies the checked radio button into the activity's current question, reading the option back
 * from the button's tag.
 */
package voting;

import android.widget.RadioGroup;

import calrero.app.models.VotingQuestionOption;
import calrero.app.ui.SmartCity.Voting.VotingActivity;

/**
 * Keeps the checked answer as the question's one selected option.
 */
public class AnswerCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final VotingActivity activity;

    public AnswerCheckedChangeListener(VotingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing first keeps at most one option selected; checkedId -1 means the group was
        // cleared, so none stays.
        activity.question.getSelectedOptions().clear();
        if (checkedId != -1) {
            activity.question.getSelectedOptions().add((VotingQuestionOption) group.findViewById(checkedId).getTag());
        }
    }
}
