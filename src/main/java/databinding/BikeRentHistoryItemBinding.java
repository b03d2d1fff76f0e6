/*
 * Inflates one row of the bike rent history and holds its LinearLayout root with the five
 * TextViews a row fills: bike id, period, duration, amount and status. Each view is looked up once
 * in the private constructor, so an adapter can set them directly for each item.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nSmart.R;

/**
 * View binding of layout/bike_rent_history_item.xml.
 */
public final class BikeRentHistoryItemBinding {
    public final LinearLayout root;
    public final TextView bikeId;
    public final TextView period;
    public final TextView duration;
    public final TextView amount;
    public final TextView status;

    private BikeRentHistoryItemBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so any of these final fields stays
        // null for the binding's life if the XML drops that view.
        bikeId = root.findViewById(R.id.bikeId);
        period = root.findViewById(R.id.period);
        duration = root.findViewById(R.id.duration);
        amount = root.findViewById(R.id.amount);
        status = root.findViewById(R.id.status);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BikeRentHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BikeRentHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bike_rent_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BikeRentHistoryItemBinding((LinearLayout) root);
    }
}
