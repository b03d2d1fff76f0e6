/*
 * Binds a list of ProblemType items to ProblemReportItemBinding rows. Each title is in English
 * only when the app language is exactly "en". A tap on a row hands its type to
 * onTypeClickListener. That listener must be set before the first tap, since it is called with no
 * null check.
 */
package calrero.app.ui.transport.problem_report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.helper.LocaleHelper;
import calrero.app.models.ProblemType;

import databinding.ProblemReportItemBinding;

import java.util.List;

/**
 * Lists the problem types by title; a tap hands the type to onTypeClickListener.
 */
public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {

    public interface OnTypeClickListener {
        void onTypeClick(ProblemType type);
    }

    private final List<ProblemType> types;
    public OnTypeClickListener onTypeClickListener;

    public TypeAdapter(List<ProblemType> types) {
        this.types = types;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ProblemReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProblemType type = types.get(position);
        // The language is read on every bind and compared exactly, so any code other than "en"
        // shows getTitle.
        boolean english = LocaleHelper.getLanguage(holder.itemView.getContext()).equals("en");
        holder.binding.title.setText(english ? type.getTitle_en() : type.getTitle());
        // The listener field is read at tap time, so setting it after the rows are bound still
        // takes effect.
        holder.itemView.setOnClickListener(view -> onTypeClickListener.onTypeClick(type));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ProblemReportItemBinding binding;

        public ViewHolder(ProblemReportItemBinding binding) {
            // binding.root becomes the row's itemView, and the binding is kept for later binds.
            super(binding.root);
            this.binding = binding;
        }
    }
}
