package calrero.app.ui.SmartCity.Surveys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.Survey;

import java.util.List;

import nSmart.R;

/**
 * Rows of surveys (title and description); a tap goes to the listener.
 */
public class SurveysAdapter extends RecyclerView.Adapter<SurveysAdapter.Holder> {
    public List<Survey> items;
    public SurveyItemClickListener listener;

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
        Survey survey = items.get(position);
        holder.title.setText(survey.getTitle());
        holder.description.setText(survey.getDescription());
        holder.itemView.setOnClickListener(v -> listener.onSurveyClick(survey));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
