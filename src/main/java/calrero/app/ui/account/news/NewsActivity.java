/*
 * Shows the news items handed over in the "news" intent extra. It follows the same steps as the
 * alerts screen. Items whose id is among the read ids kept in preferences are marked read. The
 * list then goes straight to the adapter, without conversion, or is replaced by an empty view. The
 * card listener is a NewsCardListener, while taps on an item go to an ItemClickHandler holding the
 * preferences repository. The view is attached after the loading view is hidden and the background
 * is chosen.
 */
package calrero.app.ui.account.news;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.models.NewsModel;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.ItemClickHandler;
import calrero.app.utils.UserRoleUtils;

import databinding.ActivityNewsBinding;

import java.util.List;

public class NewsActivity extends AppCompatActivity {
    public ActivityNewsBinding binding;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewsBinding.inflate(getLayoutInflater());

        PreferencesRepository preferencesRepository = new PreferencesRepository(this);

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() is used without a null check, so the toolbar set on the line above
        // is needed.
        getSupportActionBar().setTitle(nSmart.R.string.news_title);

        AppDataHolder dataHolder = ((BasicApp) getApplication()).getAppDataHolder();

        NewsAdapter newsAdapter = new NewsAdapter(new NewsCardListener(this), dataHolder);
        newsAdapter.onItemClickListener = new ItemClickHandler(5, this, preferencesRepository);
        binding.newsList.setAdapter(newsAdapter);

        // This is an unchecked cast of a serialized extra; it is null when the intent has no
        // "news" extra.
        List<NewsModel> newsList = (List<NewsModel>) getIntent().getSerializableExtra("news");
        List<String> readNews = preferencesRepository.getReadNewsIds();

        // Mark news that were already opened as read
        if(readNews != null && newsList != null) {
            // Items are matched directly on their own id. The break stops after the first item
            // with that id, so for 4 read ids against 20 items there are at most 80 comparisons.
            for (String news : readNews) {
                for (NewsModel item : newsList) {
                    if (news.equals(item.getId())) {
                        item.setRead(true);
                        break;
                    }
                }
            }
        }

        // A null extra and an empty list both lead to the empty view.
        if (newsList == null || newsList.isEmpty()) {
            binding.newsList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            // Read flags were set above, before the list reached the adapter.
            newsAdapter.submitList(newsList);
        }

        binding.loadingView.setVisibility(View.GONE);

        if (UserRoleUtils.hasAlternativeLayout())
            binding.root.setBackground(androidx.core.content.ContextCompat.getDrawable(this, nSmart.R.drawable.alt_background));

        setContentView(binding.root);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }
}
