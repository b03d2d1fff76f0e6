/*
 * Inflates activity_problem_report_category and exposes only its LinearLayout root and its
 * toolbar, which the constructor finds by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import nSmart.R;

/**
 * View binding of layout/activity_problem_report_category.xml.
 */
public final class ActivityProblemReportCategoryBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;

    private ActivityProblemReportCategoryBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityProblemReportCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated as a plain View and added to the parent when attachToParent is true,
     * and only then cast to LinearLayout. The layout's root must therefore be a LinearLayout, or
     * the cast throws ClassCastException.
     */
    public static ActivityProblemReportCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_problem_report_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityProblemReportCategoryBinding((LinearLayout) root);
    }
}
