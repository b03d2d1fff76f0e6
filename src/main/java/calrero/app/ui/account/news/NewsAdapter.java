/*
 * A ListAdapter, so lists arrive through submitList and are diffed by the callback given. Each
 * bind sets the title in the context's language, its weight and dot by the read flag, and the
 * formatted date, then rebuilds one badge per line in the order StationLineSorter gives with
 * dataHolder. A tap changes the item itself to read and rebinds that row before the optional click
 * handler runs.
 */
package calrero.app.ui.account.news;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.AppDataHolder;
import calrero.app.models.NewsModel;
import calrero.app.models.NewsRouteModel;
import calrero.app.ui.ItemClickHandler;
import calrero.app.utils.TopicsJsonUtils;

import databinding.ItemNewsBinding;

import sorting.StationLineSorter;

import java.util.ArrayList;

/**
 * The news list: title (bold and with a dot while unread), date and line badges per item; a tap
 * marks the item read and hands it to onItemClickListener.
 */
public class NewsAdapter extends ListAdapter<NewsModel, NewsAdapter.ViewHolder> {
    public ItemClickHandler onItemClickListener;
    /**
     * Passed to StationLineSorter on every bind to order the line badges.
     */
    private final AppDataHolder dataHolder;

    public NewsAdapter(DiffUtil.ItemCallback<NewsModel> diffCallback, AppDataHolder dataHolder) {
        super(diffCallback);
        this.dataHolder = dataHolder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsModel item = getItem(position);
        ItemNewsBinding binding = holder.binding;
        Context context = binding.root.getContext();
        binding.titleText.setText(item.getTitle(context));
        binding.titleText.setTypeface(null, item.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        binding.unreadMark.setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);
        binding.dateText.setText(TopicsJsonUtils.formatDate(item.getDate()));
        // Rows are recycled, so the previous item's badges are removed before this item's lines
        // are added.
        binding.linesContainer.removeAllViews();
        // Sorting works on a copy, so the item's own line list is never handed to the sorter.
        for (NewsRouteModel line : StationLineSorter.sort(new ArrayList<>(item.getLines()), dataHolder)) {
            // Active lines get their active colour and other lines their inactive one.
            binding.linesContainer.addView(TopicsJsonUtils.createLineBadge(context, line.getDisplayName(),
                    line.getIsActive() ? line.getActiveColor() : line.getInactiveColor(), 6, 12));
        }
        binding.root.setOnClickListener(v -> {
            // The read flag is set on the shared item in place, and notifyItemChanged rebinds the
            // row in normal weight with the dot hidden, without waiting for a new list.
            item.setRead(true);
            notifyItemChanged(holder.getBindingAdapterPosition());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemNewsBinding binding;

        ViewHolder(ItemNewsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
