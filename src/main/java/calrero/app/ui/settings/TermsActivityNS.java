/*
 * Shows terms text, passed as HTML in the "terms_html" intent extra, inside a WebView, with a
 * close control handled by NavigationClickListener index 1. attachBaseContext applies the app's
 * language before any resources are loaded, mapping "sr-Latn" to "sr".
 */
package calrero.app.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import calrero.app.helper.LocaleHelper;

import nSmart.R;

public class TermsActivityNS extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        String language = newBase.getResources().getString(R.string.language_code);
        language = language.equals("sr-Latn") ? "sr" : language;
        super.attachBaseContext(LocaleHelper.setLocale(newBase, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        WebView termsWebView = findViewById(R.id.termsWebView);
        TextView close = findViewById(R.id.closeButton);

        // With a null base URL, the HTML is treated as having no origin, so relative links in it
        // have nothing to resolve against.
        termsWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("terms_html"), "text/html", "UTF-8", null);
        close.setOnClickListener(new NavigationClickListener(this, 1));
    }
}
