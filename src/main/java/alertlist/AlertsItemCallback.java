package alertlist;

import androidx.recyclerview.widget.DiffUtil;

import calrero.app.models.NewsModel;

/**
 * The alerts list's diff: the same alert by id, the same contents when its data and read mark match.
 */
public class AlertsItemCallback extends DiffUtil.ItemCallback<NewsModel> {
    @Override
    public boolean areItemsTheSame(NewsModel oldItem, NewsModel newItem) {
        return oldItem.getId().equals(newItem.getId());
    }

    /**
     * The read mark is compared on its own as well, so flipping only that mark still counts as a
     * changed row.
     */
    @Override
    public boolean areContentsTheSame(NewsModel oldItem, NewsModel newItem) {
        return oldItem.equals(newItem) && oldItem.isRead() == newItem.isRead();
    }
}
