/*
 * A base RecyclerView adapter that binds any item type into the shared smart_city_row layout and
 * leaves only the title, description and tap action to subclasses. The public items list is read
 * on every bind and count, so it must be non-null before the list is shown. Whoever replaces it
 * also has to call a notify method.
 */
package calrero.app.ui.SmartCity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nSmart.R;

/**
 * Rows of the project group, survey and voting lists: a title and a description; a tap goes to
 * the subclass's listener.
 */
public abstract class SmartCityRowAdapter<T> extends RecyclerView.Adapter<SmartCityRowAdapter.Holder> {
    public List<T> items;

    /**
     * Holds the row's two text views so they are looked up once per inflated row, not on every
     * bind.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.rowTitle);
            description = view.findViewById(R.id.rowDescription);
        }
    }

    protected abstract String title(T item);

    protected abstract String description(T item);

    protected abstract void onClick(T item);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_city_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        holder.title.setText(title(item));
        holder.description.setText(description(item));
        // The listener captures this bind's item, so a recycled row reports the item it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
