/*
 * Binds a list of ProblemCategory items to ProblemReportItemBinding rows. Each title is shown in
 * English when the app language is exactly "en", and the default title otherwise. A tap on a row
 * hands its category to onCategoryClickListener. That listener must be set before the first tap,
 * because it is called with no null check.
 */
package calrero.app.ui.transport.problem_report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.helper.LocaleHelper;
import calrero.app.models.ProblemCategory;

import databinding.ProblemReportItemBinding;

import java.util.List;

/**
 * Lists the problem categories by title; a tap hands the category to onCategoryClickListener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    public interface OnCategoryClickListener {
        void onCategoryClick(ProblemCategory category);
    }

    private final List<ProblemCategory> categories;
    public OnCategoryClickListener onCategoryClickListener;

    public CategoryAdapter(List<ProblemCategory> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ProblemReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProblemCategory category = categories.get(position);
        // The language is read on every bind and compared exactly, so a value such as "en-GB"
        // would not match and would show getTitle.
        boolean english = LocaleHelper.getLanguage(holder.itemView.getContext()).equals("en");
        holder.binding.title.setText(english ? category.getTitle_en() : category.getTitle());
        // The listener field is read when the row is tapped, not when it is bound, so a listener
        // set after binding still gets the tap.
        holder.itemView.setOnClickListener(view -> onCategoryClickListener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ProblemReportItemBinding binding;

        public ViewHolder(ProblemReportItemBinding binding) {
            // binding.root becomes the row's itemView, and the binding is kept so binds can reach
            // the title view.
            super(binding.root);
            this.binding = binding;
        }
    }
}
