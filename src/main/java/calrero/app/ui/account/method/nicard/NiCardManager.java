/*
 * Lazily creates one shared holder of AccountPreferences. The instance field is public so it can
 * be set back to null, after which the next getInstance builds a new holder from the preferences
 * passed then.
 */
package calrero.app.ui.account.method.nicard;

import calrero.app.ui.account.data.AccountPreferences;

/**
 * The signed-in account's NiCards; cleared (instance = null) when the account goes.
 */
public class NiCardManager {
    public static NiCardManager instance;
    public final AccountPreferences accountPreferences;

    private NiCardManager(AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
    }

    public static synchronized NiCardManager getInstance(AccountPreferences accountPreferences) {
        if (instance == null) {
            instance = new NiCardManager(accountPreferences);
        }
        return instance;
    }
}
