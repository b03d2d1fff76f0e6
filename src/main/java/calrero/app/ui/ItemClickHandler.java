/*
 * Turns a list item's click into opening NewsDetailsActivity with the item. The handler's index
 * picks which read-id array in the preferences records the item, and whether the screen is told it
 * shows an alert.
 */
package calrero.app.ui;

import android.app.Activity;
import android.content.Intent;

import calrero.app.models.NewsModel;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.news.NewsDetailsActivity;

/**
 * The lists' item clicks, by index: 5 a news item, 12 an alert; each is marked read in the
 * preferences and opened in NewsDetailsActivity.
 */
public class ItemClickHandler {
    private final int index;
    private final Activity activity;
    private final PreferencesRepository preferencesRepository;

    public ItemClickHandler(int index, Activity activity, PreferencesRepository preferencesRepository) {
        this.index = index;
        this.activity = activity;
        this.preferencesRepository = preferencesRepository;
    }

    public void onItemClick(NewsModel item) {
        Intent intent = new Intent(activity, NewsDetailsActivity.class);
        // With any index other than 5 or 12 the item opens without being marked read and without
        // the alert flag.
        if (index == 5) {
            // The id is stored before the screen opens, so the list already sees it as read when
            // the user returns.
            preferencesRepository.addReadNewsId(item.getId());
        } else if (index == 12) {
            preferencesRepository.addReadAlertId(item.getId());
            intent.putExtra("isAlert", true);
        }
        // The whole item travels in the Intent, so the details screen needs no request to show it.
        intent.putExtra("newsModel", item);
        activity.startActivity(intent);
    }
}
