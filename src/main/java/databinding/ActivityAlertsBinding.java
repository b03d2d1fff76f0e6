/*
 * Inflates activity_alerts and exposes its toolbar, alert list, empty-state text and
 * DelayedLoader. The constructor finds each of them by id once and holds it in a final field for
 * the screen to use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.utils.DelayedLoader;

import nSmart.R;

/** View binding of layout/activity_alerts.xml. */
public final class ActivityAlertsBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView alertsList;
    public final TextView emptyView;
    public final DelayedLoader loadingView;

    private ActivityAlertsBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        alertsList = root.findViewById(R.id.alertsList);
        emptyView = root.findViewById(R.id.emptyView);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAlertsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false and the root is then added to the parent here. This
     * way the parent still supplies the root's layout params, and the binding keeps the inflated
     * LinearLayout rather than the parent the inflater would return when attaching.
     */
    public static ActivityAlertsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityAlertsBinding(root);
    }
}
