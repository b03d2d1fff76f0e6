/*
 * Inflates one news item row and holds its LinearLayout root, an unread marker view, title and
 * date texts, and a container for the item's lines. Fields are resolved once at construction so a
 * list adapter can fill them per item without repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nSmart.R;

/** View binding of layout/item_news.xml. */
public final class ItemNewsBinding {
    public final LinearLayout root;
    public final View unreadMark;
    public final TextView titleText;
    public final TextView dateText;
    /**
     * Kept as a LinearLayout, a container that a caller fills by adding child views.
     */
    public final LinearLayout linesContainer;

    private ItemNewsBinding(LinearLayout root) {
        this.root = root;
        unreadMark = root.findViewById(R.id.unreadMark);
        titleText = root.findViewById(R.id.titleText);
        dateText = root.findViewById(R.id.dateText);
        linesContainer = root.findViewById(R.id.linesContainer);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemNewsBinding(root);
    }
}
