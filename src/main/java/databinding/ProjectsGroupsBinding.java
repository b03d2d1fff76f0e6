/*
 * Inflates the list of project groups: a FrameLayout root holding a RecyclerView and a
 * DelayedLoader, both resolved by id when the binding is built.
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
 * View binding of layout/projects_groups.xml.
 */
public final class ProjectsGroupsBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    /**
     * Declared as DelayedLoader, so the view under this id must be of that class, or the
     * constructor throws ClassCastException.
     */
    public final DelayedLoader progressBar;

    private ProjectsGroupsBinding(FrameLayout root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ProjectsGroupsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProjectsGroupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since the attach step calls
        // addView on it.
        View view = inflater.inflate(R.layout.projects_groups, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ProjectsGroupsBinding((FrameLayout) view);
    }
}
