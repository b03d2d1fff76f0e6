/*
 * Fills the voting screen once its details arrive: hides the progress bar, makes the first
 * question the activity's current question and rebuilds the answer buttons from its options.
 * AnswerCheckedChangeListener later turns a checked button back into its option through the tag
 * set here.
 */
package voting;

import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import calrero.app.models.VotingDetails;
import calrero.app.models.VotingQuestionOption;
import calrero.app.ui.SmartCity.Voting.VotingActivity;

import nSmart.R;

/**
 * A loaded voting (0): its question into the activity and the question's answers into
 * answersGroup as radio buttons carrying their option as tag. A failed request (null) tells so in
 * the info dialog.
 */
public class VotingDetailsObserver implements Observer<VotingDetails> {
    private final VotingActivity activity;
    private final int index;

    public VotingDetailsObserver(VotingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onChanged(VotingDetails details) {
        // Any index other than 0 ignores the update.
        if (index == 0) {
            activity.binding.progressBar.setVisibility(View.GONE);
            // Null details, a null question list and an empty one all count as a failed load;
            // returning early leaves activity.question as it was.
            if (details == null || details.getQuestions() == null || details.getQuestions().isEmpty()) {
                activity.infoDialog.setDialogMessage(activity.getString(R.string.voting_load_failed));
                activity.infoDialog.show();
                return;
            }
            // Only the first question is shown; any later ones are ignored.
            activity.question = details.getQuestions().get(0);
            activity.binding.questionText.setText(activity.question.getQuestionText());
            // Removing old buttons first keeps a second delivery from listing the answers twice.
            activity.binding.answersGroup.removeAllViews();
            for (VotingQuestionOption option : activity.question.getQuestionOptions()) {
                RadioButton button = new RadioButton(activity);
                // A generated id lets the RadioGroup report the check by id, which
                // AnswerCheckedChangeListener resolves with findViewById.
                button.setId(View.generateViewId());
                button.setText(option.getOptionText());
                button.setTag(option);
                activity.binding.answersGroup.addView(button);
            }
        }
    }
}
