package projectgroups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.ProjectGroup;

import java.util.List;

import nSmart.R;

/**
 * Rows of project groups (title and description); a tap goes to the listener.
 */
public class ProjectGroupsAdapter extends RecyclerView.Adapter<ProjectGroupsAdapter.Holder> {
    public List<ProjectGroup> items;
    public ProjectGroupClickListener listener;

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
        ProjectGroup group = items.get(position);
        holder.title.setText(group.getTitle());
        holder.description.setText(group.getDescription());
        holder.itemView.setOnClickListener(v -> listener.onProjectGroupClick(group));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
