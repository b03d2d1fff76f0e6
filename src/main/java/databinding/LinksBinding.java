/*
 * Inflates the links screen and keeps its LinearLayout root, a back button and four link rows as
 * final fields. Unlike most bindings here, its three-argument inflate gives attachToParent
 * straight to LayoutInflater instead of adding the view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import nSmart.R;

/**
 * View binding for links.xml.
 */
public final class LinksBinding {
    public final LinearLayout root;
    public final Button backButton;
    public final LinearLayout defaultLink;
    public final LinearLayout partnerLink;
    public final LinearLayout cityLink;
    public final LinearLayout extendedLink;

    private LinksBinding(LinearLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        defaultLink = root.findViewById(R.id.defaultLink);
        partnerLink = root.findViewById(R.id.partnerLink);
        cityLink = root.findViewById(R.id.cityLink);
        extendedLink = root.findViewById(R.id.extendedLink);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LinksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to LayoutInflater, so no separate addView call follows, and the cast
        // applies to whatever that call returns.
        return new LinksBinding((LinearLayout) inflater.inflate(R.layout.links, parent, attachToParent));
    }
}
