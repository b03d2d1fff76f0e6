/*
 * Shows rent records held by a RentHistoryItemsSource in inflated row bindings, formatting each
 * field through string resources. Counts and positions are read from the source, so setItems has
 * to go through this adapter to keep the rows and the list in step.
 */
package bikerent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.BikeRentHistory;

import databinding.BikeRentHistoryItemBinding;

import java.util.List;

import nSmart.R;

/**
 * One row per bike rent: bike, start and end, duration, amount charged and status.
 */
public class RentHistoryAdapter extends RecyclerView.Adapter<RentHistoryAdapter.ViewHolder> {
    private final RentHistoryItemsSource source;

    public RentHistoryAdapter(RentHistoryItemsSource source) {
        this.source = source;
    }

    /**
     * notifyDataSetChanged redraws every row with no diff or item animation.
     */
    public void setItems(List<BikeRentHistory> items) {
        source.setItems(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return new ViewHolder(BikeRentHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BikeRentHistory rent = source.get(position);
        Context context = holder.itemView.getContext();
        // Each value is passed as a format argument to its string resource, so the resource
        // decides the wording.
        holder.binding.bikeId.setText(context.getString(R.string.rent_bike, rent.getBikeId()));
        holder.binding.period.setText(context.getString(R.string.rent_period, rent.getStartDate(), rent.getEndDate()));
        holder.binding.duration.setText(context.getString(R.string.rent_duration, rent.getDurationMinutes()));
        holder.binding.amount.setText(context.getString(R.string.rent_amount, rent.getAmountCharged()));
        // Status is shown as the raw text stored in the record.
        holder.binding.status.setText(rent.getRentStatus());
    }

    @Override
    public int getItemCount() {
        return source.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final BikeRentHistoryItemBinding binding;

        public ViewHolder(BikeRentHistoryItemBinding binding) {
            // The binding's root becomes the row view; the holder keeps the binding to reach its
            // fields.
            super(binding.root);
            this.binding = binding;
        }
    }
}
