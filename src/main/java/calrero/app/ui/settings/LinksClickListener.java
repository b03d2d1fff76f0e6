/*
 * Opens one of four link addresses from string resources with ACTION_VIEW, or goes back for index
 * 4.
 */
package calrero.app.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import nSmart.R;

/**
 * The links screen: 0-3 open the default, partner, city and extended-flavor addresses, 4 goes back.
 */
public class LinksClickListener implements View.OnClickListener {
    /**
     * Indexed directly by the click index, so only indices 0-3 may reach the lookup; index 4 is
     * handled before it.
     */
    private static final int[] ADDRESSES = {R.string.link_default_url, R.string.link_partner_url,
            R.string.link_city_url, R.string.link_extended_url};
    private final LinksFragment fragment;
    private final int index;

    public LinksClickListener(LinksFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 4) {
            // Back goes through the activity's back dispatcher, so registered back callbacks get
            // the press first.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(ADDRESSES[index]))));
        }
    }
}
