/*
 * Inflates the card details layout and fills it from the card in AccountPreferences.selectedCard:
 * its number, a type label, and its account id formatted into the card_account string.
 */
package calrero.app.ui.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import calrero.app.models.CardTypes;
import calrero.app.ui.account.data.AccountPreferences;

import model.NiCard;
import nSmart.R;

/**
 * The selected NiCard's details (AccountPreferences.selectedCard): number, type and account.
 */
public class CardDetailsFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_details, container, false);
        NiCard card = AccountPreferences.getInstance(requireContext()).selectedCard;
        // With no selected card the layout is returned with its fields left unfilled. Any type
        // other than CardTypes.MONTHLY_CARD gets the electronic label.
        if (card != null) {
            ((TextView) view.findViewById(R.id.detailsNumber)).setText(card.cardNumber);
            ((TextView) view.findViewById(R.id.detailsType)).setText(
                    card.type == CardTypes.MONTHLY_CARD ? R.string.card_type_monthly : R.string.card_type_electronic);
            ((TextView) view.findViewById(R.id.detailsAccount)).setText(getString(R.string.card_account, card.accountId));
        }
        return view;
    }
}
