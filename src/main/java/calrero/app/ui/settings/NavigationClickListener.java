/*
 * Closes a screen: index 0 treats it as a Fragment and presses back through its activity, index 1
 * treats it as an Activity and finishes it.
 */
package calrero.app.ui.settings;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 0: back from the notifications screen; 1: closes the terms screen.
 */
public class NavigationClickListener implements View.OnClickListener {
    private final Object screen;
    private final int index;

    /**
     * screen must match the cast its index needs: a Fragment for 0, an Activity for 1; other
     * indices do nothing.
     */
    public NavigationClickListener(Object screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            ((Fragment) screen).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (index == 1) {
            ((Activity) screen).finish();
        }
    }
}
