package calrero.app.ui.cards;

import android.view.View;

import nSmart.R;

/**
 * The cards screen's buttons, by index: 0 loads the existing cards from the server, 1 opens the
 * selected card's details, 2 goes back.
 */
public class CardsClickListener implements View.OnClickListener {
    private final AllCardsFragment fragment;
    private final int index;

    public CardsClickListener(AllCardsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Indexes other than 0-2 do nothing.
        if (index == 0) {
            fragment.loadExistingCards();
        } else if (index == 1) {
            // The details screen reads AccountPreferences.selectedCard, so a card must be selected
            // before this.
            fragment.getNavController().navigate(R.id.cardDetails);
        } else if (index == 2) {
            fragment.getNavController().navigateUp();
        }
    }
}
