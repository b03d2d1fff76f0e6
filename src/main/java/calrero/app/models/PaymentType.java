/*
 * Two payment kinds: for the e-wallet, or for articles.
 */
package calrero.app.models;

public enum PaymentType {
    FOR_EWALLET, FOR_ARTICLES
}
