/*
 * Inflates the ticket search form: a LinearLayout root with text views for the start city and
 * station, the destination city and station, the date and the time, plus a search button. The
 * fields are public and final, so code holding the binding sets the chosen names straight into
 * these views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import nSmart.R;

/**
 * View binding of res/layout/select_destination.xml.
 */
public final class SelectDestinationBinding {
    public final LinearLayout root;
    public final TextView fromCityText;
    public final TextView fromStationText;
    public final TextView toCityText;
    public final TextView toStationText;
    public final TextView dateText;
    public final TextView timeText;
    public final Button searchButton;

    private SelectDestinationBinding(LinearLayout root) {
        this.root = root;
        // Each lookup runs once here; a missing id leaves its field null for the binding's whole
        // life, as the fields are final.
        fromCityText = root.findViewById(R.id.fromCityText);
        fromStationText = root.findViewById(R.id.fromStationText);
        toCityText = root.findViewById(R.id.toCityText);
        toStationText = root.findViewById(R.id.toStationText);
        dateText = root.findViewById(R.id.dateText);
        timeText = root.findViewById(R.id.timeText);
        searchButton = root.findViewById(R.id.searchButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SelectDestinationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectDestinationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the binding decides on addView itself; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.select_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SelectDestinationBinding((LinearLayout) root);
    }
}
