/*
 * Serves the cards screen in two roles. As an activity-result callback it reloads the cards after
 * a launched activity returns RESULT_OK, and any other result code does nothing. As an ApiClient
 * callback it stores the fetched cards and rebuilds the list with a new adapter.
 */
package calrero.app.ui.cards;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import calrero.app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import model.NiCard;

/**
 * The cards screen's results: an activity that returns OK reloads the existing cards; the
 * existing-cards reply is stored, listed, and ends the loading dialog.
 */
public class CardsResultCallback implements ActivityResultCallback<ActivityResult>, ApiClient.Callback<List<NiCard>> {
    private final AllCardsFragment fragment;

    public CardsResultCallback(AllCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.loadExistingCards();
        }
    }

    @Override
    public void onResult(List<NiCard> cards) {
        // A null binding means the view is gone; returning here leaves the loading dialog and the
        // list untouched.
        if (fragment.getBinding() == null) {
            return;
        }
        fragment.getLoadingDialog().dismiss();
        // A null reply saves nothing, and the list below is still rebuilt from the cards stored
        // earlier.
        if (cards != null) {
            fragment.getAccountPreferences().saveNiCards(cards);
        }
        // The rows come from the stored card map's values, so their order is the map's iteration
        // order.
        fragment.setCards(new ArrayList<>(fragment.getAccountPreferences().getNiCardMap().values()));
        fragment.setAdapter(new CardsAdapter(fragment.getCards(), fragment.getAccountPreferences(), fragment));
        fragment.getBinding().cardList.setAdapter(fragment.getAdapter());
    }
}
