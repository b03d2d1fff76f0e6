/*
 * Waits for the news data, then looks up the item whose id came in the details activity's Intent
 * and binds it into the given binding. For alerts it does not search the emitted news list; it
 * searches the alerts held in AppDataHolder, converted to list items. Once a match is bound it
 * removes itself from newsLiveData, so later emissions bind nothing. While the data or the match
 * is missing it returns and waits for the next emission.
 */
package calrero.app.ui.account.finance;

import androidx.lifecycle.Observer;

import calrero.app.AppDataHolder;
import calrero.app.models.NewsModel;
import calrero.app.ui.account.news.NewsDetailsActivity;
import calrero.app.utils.TopicsJsonUtils;

import databinding.ActivityNewsDetailsBinding;

import java.util.List;

/**
 * Details opened by id (from a push message): once the news are loaded, finds the news item
 * ("newsId") or the alert ("alertId") in the loaded data and binds it, once.
 */
public class NewsObserver implements Observer<List<NewsModel>> {
    private final NewsDetailsActivity activity;
    private final ActivityNewsDetailsBinding binding;
    private final boolean isAlert;

    public NewsObserver(NewsDetailsActivity activity, AppDataHolder dataHolder, ActivityNewsDetailsBinding binding, boolean isAlert) {
        this.activity = activity;
        this.binding = binding;
        this.isAlert = isAlert;
    }

    @Override
    public void onChanged(List<NewsModel> news) {
        if (news == null) {
            return;
        }
        String id = activity.getIntent().getStringExtra(isAlert ? "alertId" : "newsId");
        List<NewsModel> items = news;
        if (isAlert) {
            // Alerts may still be loading when news arrives; returning keeps the observer
            // registered for a later emission.
            if (AppDataHolder.alertsLiveData.getValue() == null) {
                return;
            }
            items = TopicsJsonUtils.toListItems(AppDataHolder.alertsLiveData.getValue(), activity);
        }
        for (NewsModel item : items) {
            // Each item's id must be non-null; a missing Intent extra gives a null id, which
            // simply never matches.
            if (item.getId().equals(id)) {
                AppDataHolder.newsLiveData.removeObserver(this);
                activity.bindNews(item, binding, isAlert);
                return;
            }
        }
    }
}
