/*
 * All state lives on the activity (its three dialogs, current question, votingId and view model),
 * so each click reads and changes that shared state; the activity must have built these before any
 * button is tapped.
 */
package voting;

import android.app.Activity;
import android.view.View;

import calrero.app.ui.SmartCity.Voting.VotingActivity;

import nSmart.R;

/**
 * VotingActivity's buttons: 0 submit asks to confirm, 1 confirm sends the chosen answer and tells
 * the reply, 2 cancel, 3 OK closes the screen with a result.
 */
public class VotingClickListener implements View.OnClickListener {
    private final VotingActivity activity;
    private final int index;

    public VotingClickListener(VotingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.confirmDialog.show();
        } else if (index == 1) {
            activity.confirmDialog.dismiss();
            activity.loadingDialog.show();
            // Only the first selected option is sent; with nothing selected the option id goes out
            // as null.
            String optionId = activity.question.getSelectedOptions().isEmpty() ? null : activity.question.getSelectedOptions().get(0).getId();
            activity.viewModel.repository.submitVoting(activity.votingId, String.valueOf(activity.viewModel.userId.getValue()),
                    activity.question.getId(), optionId).observe(activity, reply -> {
                activity.loadingDialog.dismiss();
                // A null reply counts as a failed request and shows the voting_send_failed text;
                // otherwise the server's message is shown.
                activity.infoDialog.setDialogMessage(reply == null ? activity.getString(R.string.voting_send_failed) : reply.getMsg());
                activity.infoDialog.show();
            });
        } else if (index == 2) {
            activity.confirmDialog.dismiss();
        } else if (index == 3) {
            activity.infoDialog.dismiss();
            // RESULT_OK is set after any reply was shown, whether it reported success or failure.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
