/*
 * Holds one app-wide LiveData flag telling whether a user is signed in, seeded from
 * AccountStorage, where user id -1 means signed out.
 */
package calrero.app.ui.account.login;

import androidx.lifecycle.MutableLiveData;

import calrero.app.ui.account.data.AccountStorage;

/**
 * Whether somebody is signed in, as an observable value.
 */
public class LoginSessionManager {
    private static LoginSessionManager instance;
    public final MutableLiveData<Boolean> loggedIn;

    /**
     * The storage is read only here: later getInstance calls return the first instance and ignore
     * the storage they pass.
     */
    private LoginSessionManager(AccountStorage storage) {
        loggedIn = new MutableLiveData<>(storage.getUserId() != -1);
    }

    public static synchronized LoginSessionManager getInstance(AccountStorage storage) {
        if (instance == null) {
            instance = new LoginSessionManager(storage);
        }
        return instance;
    }
}
