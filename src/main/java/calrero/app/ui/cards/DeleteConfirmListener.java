/*
 * Handles the confirm button of a card-option ConfirmDialog. For index 1 it closes the dialog and
 * builds a request body from the user id, the card's account id and number, and the stored
 * SESSION_ID. It posts that body to the monthly or the electronic delete endpoint. The reply goes
 * to the fragment's matching callback: onFailure for a null reply, onSuccess otherwise.
 */
package calrero.app.ui.cards;

import android.view.View;

import calrero.app.BasicApp;
import calrero.app.api.ApiClient;
import calrero.app.models.CardTypes;
import calrero.app.models.DeleteElectronicCardResponse;
import calrero.app.models.DeleteMonthlyCardResponse;
import calrero.app.ui.reusable.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

import model.NiCard;

/**
 * A confirmed card option, by index: 1 deletes the card on the server, as a monthly or an
 * electronic card by its type, and answers the fragment's matching callback.
 */
public class DeleteConfirmListener implements View.OnClickListener {
    private final int index;
    private final ConfirmDialog dialog;
    private final NiCard card;
    private final AllCardsFragment fragment;

    public DeleteConfirmListener(int index, ConfirmDialog dialog, NiCard card, AllCardsFragment fragment) {
        this.index = index;
        this.dialog = dialog;
        this.card = card;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 1 returns at once and leaves the dialog open.
        if (index != 1) {
            return;
        }
        dialog.dismiss();
        Map<String, Object> body = new HashMap<>();
        body.put("userId", ((BasicApp) fragment.requireContext().getApplicationContext()).getAccountStorage().getUserId());
        body.put("accountId", card.accountId);
        body.put("cardNumber", card.cardNumber);
        body.put("sessionId", fragment.getSharedPrefRepository().getString("SESSION_ID"));
        // Only CardTypes.MONTHLY_CARD uses the monthly endpoint; every other type is sent to the
        // electronic one.
        if (card.type == CardTypes.MONTHLY_CARD) {
            ApiClient.<DeleteMonthlyCardResponse>post("/nicards/monthly/delete", body, DeleteMonthlyCardResponse.class, response -> {
                // A null response is treated as a failed request.
                if (response == null) {
                    fragment.getMonthlyCardCallback().onFailure();
                } else {
                    fragment.getMonthlyCardCallback().onSuccess(response);
                }
            });
        } else {
            ApiClient.<DeleteElectronicCardResponse>post("/nicards/electronic/delete", body, DeleteElectronicCardResponse.class, response -> {
                if (response == null) {
                    fragment.getElectronicCardCallback().onFailure();
                } else {
                    fragment.getElectronicCardCallback().onSuccess(response);
                }
            });
        }
    }
}
