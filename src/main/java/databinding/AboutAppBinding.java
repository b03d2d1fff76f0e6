/*
 * Inflates the about_app layout and holds its LinearLayout root together with six child views. The
 * constructor looks up each child by id once, so callers reach the views as fields instead of
 * searching the view tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nSmart.R;

/**
 * View binding for about_app.xml.
 */
public final class AboutAppBinding {
    public final LinearLayout root;
    public final TextView urlText;
    public final LinearLayout termsRow;
    public final LinearLayout privacyRow;
    public final TextView versionCodeText;
    public final TextView versionNameText;
    public final LinearLayout moreInfoRow;

    private AboutAppBinding(LinearLayout root) {
        this.root = root;
        urlText = root.findViewById(R.id.urlText);
        termsRow = root.findViewById(R.id.termsRow);
        privacyRow = root.findViewById(R.id.privacyRow);
        versionCodeText = root.findViewById(R.id.versionCodeText);
        versionNameText = root.findViewById(R.id.versionNameText);
        moreInfoRow = root.findViewById(R.id.moreInfoRow);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static AboutAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent and the attach flag go straight to the inflater, and the result is cast to
     * LinearLayout. The one-argument form passes a null parent and false, so the layout's own
     * layout_* attributes on the root are not applied and nothing is attached.
     */
    public static AboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AboutAppBinding((LinearLayout) inflater.inflate(R.layout.about_app, parent, attachToParent));
    }
}
