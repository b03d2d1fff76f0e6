/*
 * Inflates activity_voting and exposes its question text, its RadioGroup of answers, a
 * DelayedLoader named progressBar and the submit button. It also holds a nested
 * ToolbarLayoutBinding built from the view with id toolbarLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import calrero.app.utils.DelayedLoader;

import nSmart.R;

/**
 * View binding of layout/activity_voting.xml.
 */
public final class ActivityVotingBinding {
    public final LinearLayout root;
    public final ToolbarLayoutBinding toolbarLayout;
    public final TextView questionText;
    public final RadioGroup answersGroup;
    public final DelayedLoader progressBar;
    public final Button submitButton;

    private ActivityVotingBinding(LinearLayout root) {
        this.root = root;
        // The toolbar part gets its own binding object, so its child views are reached through
        // toolbarLayout rather than as fields of this class.
        toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbarLayout));
        questionText = root.findViewById(R.id.questionText);
        answersGroup = root.findViewById(R.id.answersGroup);
        progressBar = root.findViewById(R.id.progressBar);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityVotingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, the view is added to the parent only on request, and the
     * view is then cast to LinearLayout, so the binding wraps the inflated root in both cases.
     */
    public static ActivityVotingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_voting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ActivityVotingBinding((LinearLayout) view);
    }
}
