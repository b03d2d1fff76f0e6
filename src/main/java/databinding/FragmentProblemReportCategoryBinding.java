/*
 * Inflates the problem report category screen: a FrameLayout root holding a DelayedLoader, a
 * content LinearLayout with previous and next buttons, and two RecyclerViews for categories and
 * types. The constructor finds each child by id once, and callers receive the binding only through
 * inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.utils.DelayedLoader;

import nSmart.R;

/**
 * View binding of layout/fragment_problem_report_category.xml.
 */
public final class FragmentProblemReportCategoryBinding {
    public final FrameLayout root;
    public final DelayedLoader loader;
    public final LinearLayout content;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final RecyclerView categoryList;
    public final RecyclerView typeList;

    private FragmentProblemReportCategoryBinding(FrameLayout root) {
        this.root = root;
        // The generic findViewById is cast to the field's type on assignment, so a view of another
        // class under this id throws ClassCastException in the constructor.
        loader = root.findViewById(R.id.loader);
        content = root.findViewById(R.id.content);
        previousButton = root.findViewById(R.id.previousButton);
        nextButton = root.findViewById(R.id.nextButton);
        categoryList = root.findViewById(R.id.categoryList);
        typeList = root.findViewById(R.id.typeList);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentProblemReportCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProblemReportCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate passes a null parent here, so the root then gets no parent
        // layout params.
        View root = inflater.inflate(R.layout.fragment_problem_report_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProblemReportCategoryBinding((FrameLayout) root);
    }
}
