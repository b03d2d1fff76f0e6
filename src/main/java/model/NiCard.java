package model;

import calrero.app.models.CardTypes;

/**
 * A NiCard (the city's transport card) of one of the user's accounts.
 */
public class NiCard {
    /**
     * Public and mutable; the constructor takes values as given, nulls included.
     */
    public String cardNumber;
    public String accountId;
    public CardTypes type;

    public NiCard(String cardNumber, String accountId, CardTypes type) {
        this.cardNumber = cardNumber;
        this.accountId = accountId;
        this.type = type;
    }
}
