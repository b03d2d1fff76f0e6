/*
 * Binds a list of NiCard objects to card_item rows. Each row shows the card number and a monthly
 * or electronic label by type. It also shows whether the card's account id matches the signed-in
 * account from AccountPreferences. Taps on the row and on its options button go to a
 * CardActionListener. The constructor keeps the given list itself, so whoever changes that list
 * must notify the adapter.
 */
package calrero.app.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import calrero.app.models.CardTypes;
import calrero.app.ui.account.data.AccountPreferences;

import java.util.List;

import model.NiCard;
import nSmart.R;

/**
 * The NiCard rows: number, type and whose account; a row click opens the card, its button the
 * card's options.
 */
public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {
    /** What a row's clicks ask of the screen. */
    public interface CardActionListener {
        /**
         * Called with the row's card when the row itself is tapped.
         */
        void onCardClick(NiCard card);

        /**
         * Called with the row's card when the row's options button is tapped.
         */
        void showCardOptions(NiCard card);
    }

    private final List<NiCard> cards;
    private final AccountPreferences accountPreferences;
    private final CardActionListener listener;

    public CardsAdapter(List<NiCard> cards, AccountPreferences accountPreferences, CardActionListener listener) {
        this.cards = cards;
        this.accountPreferences = accountPreferences;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        NiCard card = cards.get(position);
        holder.number.setText(card.cardNumber);
        holder.type.setText(card.type == CardTypes.MONTHLY_CARD ? R.string.card_type_monthly : R.string.card_type_electronic);
        // card.accountId is the receiver of equals, so it must not be null; a match shows the
        // own-account label, anything else the other-account label.
        holder.account.setText(card.accountId.equals(accountPreferences.getAccountId())
                ? R.string.card_own_account : R.string.card_other_account);
        // Both listeners are replaced on every bind, so a recycled row reports the card it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onCardClick(card));
        holder.options.setOnClickListener(v -> listener.showCardOptions(card));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Looks up the four row views once when the row is created, so binding does no further
     * findViewById lookups.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView type;
        final TextView account;
        final Button options;

        CardViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.cardNumber);
            type = view.findViewById(R.id.cardType);
            account = view.findViewById(R.id.cardAccount);
            options = view.findViewById(R.id.cardOptions);
        }
    }
}
