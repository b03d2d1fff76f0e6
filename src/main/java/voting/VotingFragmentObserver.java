package voting;

import android.view.View;

import androidx.lifecycle.Observer;

import calrero.app.models.Voting;
import calrero.app.ui.SmartCity.Voting.VotingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The voting list's observers: 0 the loading state shows or hides the progress bar, 1 a list of
 * votings (null when the request failed: none) goes into the adapter.
 */
public class VotingFragmentObserver implements Observer<Object> {
    private final VotingFragment fragment;
    private final int index;

    public VotingFragmentObserver(VotingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (index == 0) {
            // Anything other than Boolean.TRUE, null included, hides the bar.
            fragment.binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        } else if (index == 1) {
            // At index 1 the value must be a List of Voting; the unchecked cast isn't verified
            // here. The list itself is kept, not copied.
            fragment.adapter.items = value == null ? new ArrayList<>() : (List<Voting>) value;
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
