package calrero.app.utils;

/**
 * How the user pays for tickets.
 */
public enum PaymentMethod {
    /**
     * Reordering or renaming these constants changes their ordinal() and name().
     */
    none, sms, creditCard, eWallet
}
