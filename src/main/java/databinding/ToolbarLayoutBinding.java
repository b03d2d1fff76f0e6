/*
 * Binds a Toolbar that is either inflated from its own layout or found inside a screen that
 * includes it; both inflate and bind end in the same constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import nSmart.R;

/**
 * View binding of layout/toolbar_layout.xml, also bound where a screen includes it.
 */
public final class ToolbarLayoutBinding {
    public final Toolbar root;
    public final Toolbar toolbar;

    private ToolbarLayoutBinding(Toolbar root) {
        this.root = root;
        // The layout's root is the toolbar itself, so root and toolbar refer to one object.
        this.toolbar = root;
    }

    public Toolbar getRoot() {
        return root;
    }

    public static ToolbarLayoutBinding bind(View view) {
        // The cast throws ClassCastException if the view is not a Toolbar.
        return new ToolbarLayoutBinding((Toolbar) view);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
