/*
 * Handles the about screen's taps by index, reading the terms and policy texts, device info and
 * url held by AboutAppFragment; indices outside 0-4 do nothing.
 */
package calrero.app.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The about screen's clicks: 0 terms and 1 privacy open in TermsActivityNS, 2 the version shows
 * the device info, 3 more info and 4 the url open the web address.
 */
public class AboutClickListener implements View.OnClickListener {
    private final AboutAppFragment fragment;
    private final int index;

    public AboutClickListener(AboutAppFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
            case 1:
                Intent terms = new Intent(fragment.requireContext(), TermsActivityNS.class);
                // Index 0 sends termsText and index 1 policyText, both under the same terms_html
                // extra.
                terms.putExtra("terms_html", index == 0 ? fragment.termsText : fragment.policyText);
                fragment.startActivity(terms);
                break;
            case 2:
                // The shown dialog is kept in fragment.clickDialog; its OK button has no listener,
                // so it only closes the dialog.
                fragment.clickDialog = new AlertDialog.Builder(fragment.requireContext())
                        .setMessage(fragment.deviceInfo).setPositiveButton(android.R.string.ok, null).show();
                break;
            case 3:
            case 4:
                // Both indices open fragment.url with ACTION_VIEW.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.url)));
                break;
        }
    }
}
