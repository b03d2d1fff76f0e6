/*
 * Inflates activity_news_details and exposes the views of one detail screen: the toolbar, an
 * image, the title and date texts, the linesContainer LinearLayout and a WebView for the content.
 * Each view is looked up by id once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import nSmart.R;

/** View binding of layout/activity_news_details.xml. */
public final class ActivityNewsDetailsBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ImageView newsImage;
    public final TextView titleText;
    public final TextView dateText;
    public final LinearLayout linesContainer;
    public final WebView contentWebView;

    /**
     * findViewById returns null for any id the layout lacks, so a field stays null here rather
     * than failing if the layout loses one of these views.
     */
    private ActivityNewsDetailsBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        newsImage = root.findViewById(R.id.newsImage);
        titleText = root.findViewById(R.id.titleText);
        dateText = root.findViewById(R.id.dateText);
        linesContainer = root.findViewById(R.id.linesContainer);
        contentWebView = root.findViewById(R.id.contentWebView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and the root is added to the parent only when asked, so
     * the binding wraps the inflated LinearLayout in either case.
     */
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityNewsDetailsBinding(root);
    }
}
