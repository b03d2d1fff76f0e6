/*
 * Shows one news item or alert in full. onCreate first sets the application locale to Serbian or
 * English. It then reads the isAlert flag, which chooses the toolbar title and how the date is
 * shown. If the intent carries a serialized NewsModel, it is bound at once. If not, the shared
 * newsLiveData is observed through a NewsObserver that receives the binding and the flag. bindNews
 * fills the image, title, date and HTML content. It then adds one badge per line, in the order
 * given by StationLineSorter.
 */
package calrero.app.ui.account.news;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import calrero.app.AppDataHolder;
import calrero.app.BasicApp;
import calrero.app.helper.LocaleHelper;
import calrero.app.models.NewsModel;
import calrero.app.models.NewsRouteModel;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.finance.NewsObserver;
import calrero.app.utils.TopicsJsonUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import databinding.ActivityNewsDetailsBinding;

import sorting.StationLineSorter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Writes into the binding it is passed, not into a field, so it can fill a binding built by
     * onCreate before that view is attached.
     */
    public final void bindNews(NewsModel newsModel, ActivityNewsDetailsBinding binding, boolean isAlert) {
        // No image is loaded when the URL is null, empty or the literal "--", and the image view
        // keeps what the layout gives it.
        if(newsModel.getImage() != null && !newsModel.getImage().isEmpty() && !newsModel.getImage().equals("--")) {
            RequestCreator request = Picasso.get().load(newsModel.getImage());
            // The same placeholder is shown while loading and when loading fails.
            request.error(nSmart.R.drawable.news_image_placeholder);
            request.placeholder(nSmart.R.drawable.news_image_placeholder);

            request.into(binding.newsImage);
        }

        binding.titleText.setText(newsModel.getTitle(this));

        if (isAlert) {
            // For an alert the raw date text is shown, enlarged to 16 scaled pixels and bold. For
            // news the date goes through TopicsJsonUtils.formatDate first.
            binding.dateText.setText(newsModel.getDate());
            binding.dateText.setTextSize(16);
            binding.dateText.setTypeface(null, Typeface.BOLD);
        } else {
            String date = TopicsJsonUtils.formatDate(newsModel.getDate());
            binding.dateText.setText(date);
        }

        String text = newsModel.getContent(this);
        // The content is loaded as UTF-8 HTML with a null base URL, so no page origin is supplied
        // for relative links.
        binding.contentWebView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        WebSettings settings = binding.contentWebView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Only when the device is in night mode, and only on API 29 (Q) or later, is the WebView
        // forced dark. On older versions the HTML keeps its own colors.
        if ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                settings.setForceDark(WebSettings.FORCE_DARK_ON);
            }
        }

        binding.contentWebView.setWebViewClient(new NewsWebViewClient());

        AppDataHolder dataHolder = ((BasicApp) getApplication()).getAppDataHolder();

        // The lines are copied into a new list before being passed to the sorter.
        ArrayList<NewsRouteModel> stationLines = new ArrayList<>(newsModel.getLines());
        List<NewsRouteModel> sortedLines = StationLineSorter.sort(stationLines, dataHolder);

        for (NewsRouteModel stationLine : sortedLines) {
            // The badge colour is the active colour when the line is active and the inactive
            // colour otherwise.
            View textView = TopicsJsonUtils.createLineBadge(this, stationLine.getDisplayName(),
                    stationLine.getIsActive() ? stationLine.getActiveColor() : stationLine.getInactiveColor(), 10, 16);

            binding.linesContainer.addView(textView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferencesRepository preferencesRepository = new PreferencesRepository(getApplicationContext());
        // When the stored manual choice is empty, the system language is used. Otherwise
        // LocaleHelper.getLanguage supplies it.
        String lang = (preferencesRepository.getString("MANUALLY_SELECTED_LANGUAGE").equals("")) ? Locale.getDefault().getLanguage() : LocaleHelper.getLanguage(getApplicationContext());

        // Any language starting with "sr" (for example "sr" or "sr-Latn") becomes "sr". Every
        // other language, such as "de", becomes "en".
        if (lang.startsWith("sr")) {
            LocaleHelper.setLocale(getApplicationContext(), "sr");
        } else {
            LocaleHelper.setLocale(getApplicationContext(), "en");
        }

        ActivityNewsDetailsBinding binding = ActivityNewsDetailsBinding.inflate(getLayoutInflater());
        // The flag defaults to false, so a missing extra means the item is treated as news.
        boolean isAlert = getIntent().getBooleanExtra("isAlert", false);

        setSupportActionBar(binding.toolbar);

        if (isAlert) {
            getSupportActionBar().setTitle(getString(nSmart.R.string.alerts_title));
        } else {
            getSupportActionBar().setTitle(nSmart.R.string.news_title);
        }

        NewsModel localNewsModel = (NewsModel) getIntent().getSerializableExtra("newsModel");
        // With no serialized model, binding is deferred until newsLiveData delivers. The observer
        // is tied to this activity's lifecycle.
        if (localNewsModel != null) {
            bindNews(localNewsModel, binding, isAlert);
        } else {
            AppDataHolder dataHolder = ((BasicApp) getApplication()).getAppDataHolder();

            AppDataHolder.newsLiveData.observe(this, new NewsObserver(this, dataHolder, binding, isAlert));
        }

        // The view is attached only after the content is bound or the observer is registered.
        setContentView(binding.root);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }
}
