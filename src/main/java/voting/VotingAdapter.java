package voting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.Voting;

import java.util.List;

import nSmart.R;

/**
 * Rows of votings (title and description); a tap goes to the listener.
 */
public class VotingAdapter extends RecyclerView.Adapter<VotingAdapter.Holder> {
    public List<Voting> items;
    public OnVotingClickListener listener;

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.rowTitle);
            description = view.findViewById(R.id.rowDescription);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_city_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Voting voting = items.get(position);
        holder.title.setText(voting.getTitle());
        holder.description.setText(voting.getDescription());
        holder.itemView.setOnClickListener(v -> listener.onVotingClick(voting));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
