/*
 * Shows a list of bus departures for a date as rows of time, line title, operator and price, and
 * passes the tapped departure to a consumer given by the caller. The list and the consumer come in
 * through the constructor and are stored as given. The adapter never changes the list itself, so a
 * caller that changes it must notify the adapter.
 */
package calrero.app.ui.SmartCity.TicketSale.TimetableScreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.TicketTimetableItem;

import java.util.List;
import java.util.function.Consumer;

import nSmart.R;

/**
 * The rows of a date's departures: time, line, operator and price; a tapped row is handed on.
 */
public class DeparturesAdapter extends RecyclerView.Adapter<DeparturesAdapter.ViewHolder> {
    private final List<TicketTimetableItem.BusData> departures;
    /**
     * Called with the tapped row's departure; the adapter does nothing else on a tap.
     */
    private final Consumer<TicketTimetableItem.BusData> onClick;

    public DeparturesAdapter(List<TicketTimetableItem.BusData> departures, Consumer<TicketTimetableItem.BusData> onClick) {
        this.departures = departures;
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_departure_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TicketTimetableItem.BusData departure = departures.get(position);
        holder.departureTime.setText(departure.getDeparture_time());
        holder.lineTitle.setText(departure.getLine_title());
        holder.operatorName.setText(departure.getBus_operator_name());
        // The price is formatted into the ticket_price string resource, with getPrice() as its
        // argument.
        holder.price.setText(holder.itemView.getContext().getString(R.string.ticket_price, departure.getPrices_data().getPrice()));
        // The lambda captures this bind's departure, so a recycled row reports the departure it
        // was last bound to.
        holder.itemView.setOnClickListener(v -> onClick.accept(departure));
    }

    @Override
    public int getItemCount() {
        return departures.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView departureTime;
        final TextView lineTitle;
        final TextView operatorName;
        final TextView price;

        ViewHolder(View view) {
            super(view);
            departureTime = view.findViewById(R.id.departureTime);
            lineTitle = view.findViewById(R.id.lineTitle);
            operatorName = view.findViewById(R.id.operatorName);
            price = view.findViewById(R.id.price);
        }
    }
}
