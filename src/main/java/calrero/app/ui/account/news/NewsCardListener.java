package calrero.app.ui.account.news;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import calrero.app.models.NewsModel;

/**
 * The news list's diff: the same item by id, the same card when its title in the shown language,
 * its date and its read mark match.
 */
public class NewsCardListener extends DiffUtil.ItemCallback<NewsModel> {
    private final Context context;

    public NewsCardListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean areItemsTheSame(NewsModel oldItem, NewsModel newItem) {
        // Ids must be non-null; the old item's id is read with no check.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(NewsModel oldItem, NewsModel newItem) {
        // Titles are compared in the context's current language. The read mark is part of the
        // content, so reading an item redraws its card.
        return oldItem.getTitle(context).equals(newItem.getTitle(context))
                && oldItem.getDate().equals(newItem.getDate()) && oldItem.isRead() == newItem.isRead();
    }
}
