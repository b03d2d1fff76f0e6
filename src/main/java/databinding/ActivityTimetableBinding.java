/*
 * Inflates activity_timetable and exposes its views as final fields: the toolbar, the date and
 * time texts with their buttons, a TabLayout and ViewPager pair, and a DelayedLoader named loader.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import calrero.app.utils.DelayedLoader;

import nSmart.R;

/**
 * View binding of res/layout/activity_timetable.xml.
 */
public final class ActivityTimetableBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView dateText;
    public final Button dateButton;
    public final TextView timeText;
    public final Button timeButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final DelayedLoader loader;

    /**
     * Each field is fetched by id once here, so callers use the fields instead of searching the
     * tree again. An id the layout lacks leaves its field null.
     */
    private ActivityTimetableBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        dateText = root.findViewById(R.id.dateText);
        dateButton = root.findViewById(R.id.dateButton);
        timeText = root.findViewById(R.id.timeText);
        timeButton = root.findViewById(R.id.timeButton);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        loader = root.findViewById(R.id.loader);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTimetableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against the parent but not attached, then added with addView when
     * attachToParent is true. The return value therefore always wraps the inflated LinearLayout,
     * never the parent.
     */
    public static ActivityTimetableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_timetable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityTimetableBinding((LinearLayout) root);
    }
}
