/*
 * Names three payment providers, one constant for each.
 */
package calrero.app.models;

public enum PaymentProvider {
    ALLSECURE,
    ALTAPAY,
    PAYSPOT
}
