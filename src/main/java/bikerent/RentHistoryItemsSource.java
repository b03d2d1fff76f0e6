/*
 * Keeps the adapter's own copy of the rent records.
 */
package bikerent;

import calrero.app.models.BikeRentHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The rent records that a RentHistoryAdapter shows.
 */
public class RentHistoryItemsSource {
    private final List<BikeRentHistory> items = new ArrayList<>();

    /**
     * Copies the list, so later changes to the caller's list don't show; a null list throws after
     * clear, leaving the source empty.
     */
    public void setItems(List<BikeRentHistory> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    public BikeRentHistory get(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }
}
