/*
 * Inflates the project detail layout and keeps its FrameLayout root with the project's title,
 * dates, description and votes texts, a close and an action button, and a DelayedLoader. The
 * private constructor resolves every field by id once. Instances come only from inflate, which can
 * add the root to a parent afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import calrero.app.utils.DelayedLoader;

import nSmart.R;

/**
 * View binding of layout/project.xml.
 */
public final class ProjectBinding {
    public final FrameLayout root;
    public final TextView projectTitle;
    public final TextView projectDates;
    public final TextView projectDescription;
    public final TextView projectVotes;
    public final Button closeButton;
    public final Button actionButton;
    public final DelayedLoader progressBar;

    private ProjectBinding(FrameLayout root) {
        this.root = root;
        projectTitle = root.findViewById(R.id.projectTitle);
        projectDates = root.findViewById(R.id.projectDates);
        projectDescription = root.findViewById(R.id.projectDescription);
        projectVotes = root.findViewById(R.id.projectVotes);
        closeButton = root.findViewById(R.id.closeButton);
        actionButton = root.findViewById(R.id.actionButton);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false still applies the parent's layout params to
        // the root; the view joins parent only through the addView below.
        View view = inflater.inflate(R.layout.project, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ProjectBinding((FrameLayout) view);
    }
}
