package calrero.app.ui.account.alerts;

import androidx.recyclerview.widget.DiffUtil;

import calrero.app.AppDataHolder;
import calrero.app.models.NewsModel;
import calrero.app.ui.account.news.NewsAdapter;

/**
 * The alerts list: the news list's rows, for alerts turned into list items
 * (TopicsJsonUtils.toListItems).
 */
public class AlertsAdapter extends NewsAdapter {
    /**
     * Rows, diffing and taps are all NewsAdapter's; the alerts differ only in how their list items
     * are built.
     */
    public AlertsAdapter(DiffUtil.ItemCallback<NewsModel> diffCallback, AppDataHolder dataHolder) {
        super(diffCallback, dataHolder);
    }
}
