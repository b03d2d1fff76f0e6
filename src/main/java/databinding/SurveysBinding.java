/*
 * Inflates the survey list screen: a FrameLayout root with a RecyclerView and a DelayedLoader,
 * both found by id once when the binding is made.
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
 * View binding of layout/surveys.xml.
 */
public final class SurveysBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final DelayedLoader progressBar;

    private SurveysBinding(FrameLayout root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static SurveysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SurveysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With the one-argument inflate, parent is null and the root's layout_* attributes are
        // dropped; passing a parent keeps them even when not attaching.
        View view = inflater.inflate(R.layout.surveys, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SurveysBinding((FrameLayout) view);
    }
}
