/*
 * Inflates the news tab fragment layout and exposes its header, an ImageView and a default view,
 * the ViewPager2 and two tab buttons as final fields. inflate creates the root and optionally
 * attaches it, and the constructor then resolves every child by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import nSmart.R;

/** View binding of layout/fragment_news_tab.xml. */
public final class FragmentNewsTabBinding {
    public final FrameLayout root;
    public final TextView header;
    public final ImageView alternateView;
    /**
     * Declared as plain View, so a caller needing a more specific widget type has to cast it.
     */
    public final View defaultView;
    public final ViewPager2 viewPager;
    public final Button firstTabButton;
    public final Button secondTabButton;

    private FragmentNewsTabBinding(FrameLayout root) {
        this.root = root;
        header = root.findViewById(R.id.header);
        alternateView = root.findViewById(R.id.alternateView);
        defaultView = root.findViewById(R.id.defaultView);
        viewPager = root.findViewById(R.id.viewPager);
        firstTabButton = root.findViewById(R.id.firstTabButton);
        secondTabButton = root.findViewById(R.id.secondTabButton);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentNewsTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast happens right at inflation, so a layout whose root is not a FrameLayout fails
        // here with a ClassCastException before any child is looked up.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_news_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentNewsTabBinding(root);
    }
}
