/*
 * Inflates activity_ticket_timetable and holds its LinearLayout root with the departure and
 * destination texts, the departures RecyclerView and the empty-state text. The constructor binds
 * each of them by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import nSmart.R;

/**
 * View binding of res/layout/activity_ticket_timetable.xml.
 */
public final class ActivityTicketTimetableBinding {
    public final LinearLayout root;
    public final TextView departureText;
    public final TextView destinationText;
    public final RecyclerView departuresList;
    public final TextView emptyText;

    private ActivityTicketTimetableBinding(LinearLayout root) {
        this.root = root;
        departureText = root.findViewById(R.id.departureText);
        destinationText = root.findViewById(R.id.destinationText);
        departuresList = root.findViewById(R.id.departuresList);
        emptyText = root.findViewById(R.id.emptyText);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTicketTimetableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false lets the root take layout params from it while the
     * inflater returns the inflated view itself, and addView then attaches it when requested. With
     * the one-argument overload the parent is null and nothing is attached.
     */
    public static ActivityTicketTimetableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ticket_timetable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityTicketTimetableBinding((LinearLayout) root);
    }
}
