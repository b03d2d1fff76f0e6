/*
 * Inflates a project group layout: a FrameLayout root with the group's title and description, a
 * ListView of its projects and a DelayedLoader. Children are looked up by id once in the
 * constructor and exposed as final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import calrero.app.utils.DelayedLoader;

import nSmart.R;

/**
 * View binding of layout/project_group.xml.
 */
public final class ProjectGroupBinding {
    public final FrameLayout root;
    public final TextView groupTitle;
    public final TextView groupDescription;
    /**
     * A ListView rather than a RecyclerView, so it is filled through a ListAdapter.
     */
    public final ListView projectsList;
    public final DelayedLoader progressBar;

    private ProjectGroupBinding(FrameLayout root) {
        this.root = root;
        groupTitle = root.findViewById(R.id.groupTitle);
        groupDescription = root.findViewById(R.id.groupDescription);
        projectsList = root.findViewById(R.id.projectsList);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ProjectGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProjectGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.project_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new ProjectGroupBinding((FrameLayout) view);
    }
}
