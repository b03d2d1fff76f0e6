/*
 * Inflates all_cards and keeps its root, its three buttons and the card RecyclerView as fields,
 * each found by id once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import nSmart.R;

/**
 * View binding of layout all_cards: the three buttons and the card list.
 */
public final class AllCardsBinding {
    /**
     * The root is typed as a plain View, so no cast is made and the layout's root element may be
     * of any view type.
     */
    public final View root;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final RecyclerView cardList;

    private AllCardsBinding(View root) {
        this.root = root;
        firstButton = root.findViewById(R.id.firstButton);
        secondButton = root.findViewById(R.id.secondButton);
        thirdButton = root.findViewById(R.id.thirdButton);
        cardList = root.findViewById(R.id.cardList);
    }

    public View getRoot() {
        return root;
    }

    public static AllCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches with addView after an unattached inflate, so the parent still provides the layout
     * params and the returned binding holds the inflated root. The one-argument overload passes a
     * null parent and never attaches.
     */
    public static AllCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AllCardsBinding(root);
    }
}
