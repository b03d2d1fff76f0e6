/*
 * Inflates a problem report list row whose root view is a single TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import nSmart.R;

/**
 * View binding of layout/problem_report_item.xml.
 */
public final class ProblemReportItemBinding {
    public final TextView root;
    public final TextView title;

    private ProblemReportItemBinding(TextView root) {
        this.root = root;
        // A TextView has no children, so findViewById can only match root itself: title is the
        // same view when the root carries the title id, and null otherwise.
        title = root.findViewById(R.id.title);
    }

    public TextView getRoot() {
        return root;
    }

    public static ProblemReportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProblemReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.problem_report_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProblemReportItemBinding((TextView) root);
    }
}
