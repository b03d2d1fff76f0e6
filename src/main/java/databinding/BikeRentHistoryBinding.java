/*
 * Inflates the bike rent history layout and keeps its FrameLayout root and the RecyclerView found
 * in it by id, so callers reach the list through a field instead of repeating the lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import nSmart.R;

/**
 * View binding of layout/bike_rent_history.xml.
 */
public final class BikeRentHistoryBinding {
    public final FrameLayout root;
    public final RecyclerView bikeRentHistoryList;

    private BikeRentHistoryBinding(FrameLayout root) {
        this.root = root;
        bikeRentHistoryList = root.findViewById(R.id.bikeRentHistoryList);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static BikeRentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BikeRentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching still lets its layout params shape the root. When
        // attachToParent is true, parent must be non-null, or the addView call below fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.bike_rent_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BikeRentHistoryBinding((FrameLayout) root);
    }
}
