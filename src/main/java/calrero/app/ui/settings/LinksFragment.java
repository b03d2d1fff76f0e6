/*
 * Shows a set of external links whose visibility depends on the app flavor. Every tap goes to
 * LinksClickListener with an index naming the target: 0 default, 1 partner, 2 city, 3 extended, 4
 * back. The binding is inflated in onCreateView and then used in onViewCreated.
 */
package calrero.app.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import calrero.app.utils.UserRoleUtils;

import databinding.LinksBinding;

public class LinksFragment extends Fragment {
    public LinksBinding business_card;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        business_card = LinksBinding.inflate(inflater, container, false);
        View root = business_card.root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Checked in order, so the extended flavor wins. It shows only its own link and hides city
        // and default. Read-only profile or payment flavors reveal partner and city. Any other
        // flavor keeps the visibility set in the layout.
        if(UserRoleUtils.isExtendedFlavor()){
            business_card.extendedLink.setVisibility(View.VISIBLE);
            business_card.cityLink.setVisibility(View.GONE);
            business_card.defaultLink.setVisibility(View.GONE);
        }else if(UserRoleUtils.isReadOnlyProfileFlavor() || UserRoleUtils.isPaymentFlavor()){
            business_card.partnerLink.setVisibility(View.VISIBLE);
            business_card.cityLink.setVisibility(View.VISIBLE);
        }

        // Listeners are attached whatever the visibility; a view set to GONE cannot receive taps.
        business_card.defaultLink.setOnClickListener(new LinksClickListener(this, 0));

        business_card.partnerLink.setOnClickListener(new LinksClickListener(this, 1));

        business_card.cityLink.setOnClickListener(new LinksClickListener(this, 2));

        business_card.extendedLink.setOnClickListener(new LinksClickListener(this, 3));
        business_card.backButton.setOnClickListener(new LinksClickListener(this, 4));
    }
}
