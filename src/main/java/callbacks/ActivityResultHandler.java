/*
 * Reacts to a finished screen by index. Only 21 with RESULT_OK acts: it sets loading and asks the
 * repository for the votings again, feeding them to the view model's votings observer.
 */
package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import calrero.app.ui.SmartCity.Voting.VotingFragment;

/**
 * Results of started screens: 21 after VotingActivity closed with a result (a vote was sent),
 * loads the voting list again.
 */
public class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    private final Object owner;
    private final int index;

    public ActivityResultHandler(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any other result code, such as a cancel, leaves the list as it is.
        if (index == 21 && result.getResultCode() == Activity.RESULT_OK) {
            VotingFragment fragment = (VotingFragment) owner;
            fragment.viewModel.loading.setValue(true);
            String userId = String.valueOf(fragment.viewModel.userId.getValue());
            // observeForever binds the observer to no lifecycle, so it stays attached to this
            // LiveData until removed.
            fragment.viewModel.repository.getVotings(userId).observeForever(fragment.viewModel.votingsObserver);
        }
    }
}
