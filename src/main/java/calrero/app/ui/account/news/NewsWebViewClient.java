package calrero.app.ui.account.news;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The news content's WebView client: a tapped link opens in the browser, not in the content view.
 */
public class NewsWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        // Returning true tells the WebView the load is handled, so the content view never leaves
        // its page.
        return true;
    }
}
