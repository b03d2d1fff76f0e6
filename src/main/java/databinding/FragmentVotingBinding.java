/*
 * Inflates the voting fragment layout and keeps its FrameLayout root, the RecyclerView of votes
 * and a DelayedLoader, each resolved by id in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.utils.DelayedLoader;

import nSmart.R;

/**
 * View binding of layout/fragment_voting.xml.
 */
public final class FragmentVotingBinding {
    public final FrameLayout root;
    public final RecyclerView votingList;
    public final DelayedLoader progressBar;

    private FragmentVotingBinding(FrameLayout root) {
        this.root = root;
        votingList = root.findViewById(R.id.votingList);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentVotingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVotingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is set; with a null
        // parent that flag must stay false, or addView is called on null.
        View view = inflater.inflate(R.layout.fragment_voting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentVotingBinding((FrameLayout) view);
    }
}
