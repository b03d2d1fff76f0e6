package calrero.app.models;

public enum CardTypes {
    /**
     * Period card with validity over a time span.
     */
    MONTHLY_CARD,//Period card
    ELECTRONIC_WALLET //Prepaid card
}
