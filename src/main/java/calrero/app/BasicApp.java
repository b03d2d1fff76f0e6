/*
 * Builds the app-wide objects once per process. It stores the application context for static
 * access, sets up the Room databases smart_city.db and app.db, creates the account storage and the
 * AppDataHolder, then starts the news, alerts and lines loads; other code reaches these through
 * the getters.
 */
package calrero.app;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import calrero.app.database.AppDatabase;
import calrero.app.database.SmartCityDatabase;
import calrero.app.ui.account.data.AccountPreferences;
import calrero.app.ui.account.data.AccountStorage;

/**
 * The application: holds the app-wide state and creates the two local databases.
 */
public class BasicApp extends Application {
    /**
     * Null until onCreate runs.
     */
    private static Context appContext;
    private SmartCityDatabase smartCityDatabase;
    private AppDatabase appDatabase;
    private AccountStorage accountStorage;
    private AppDataHolder appDataHolder;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, since the loads below go through ApiClient, which reads the server address
        // through this context.
        appContext = getApplicationContext();
        smartCityDatabase = Room.databaseBuilder(this, SmartCityDatabase.class, "smart_city.db").build();
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "app.db").build();
        accountStorage = new AccountStorage(this);
        appDataHolder = new AppDataHolder(this);
        // This request and the lines request run in parallel, so their replies may arrive in
        // either order.
        AppDataHolder.loadNewsAndAlerts();
        AppDataHolder.loadLines();
    }

    public SmartCityDatabase getSmartCityDatabase() {
        return smartCityDatabase;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    public AccountStorage getAccountStorage() {
        return accountStorage;
    }

    public AccountPreferences getAccountPreferences() {
        return AccountPreferences.getInstance(this);
    }

    public AppDataHolder getAppDataHolder() {
        return appDataHolder;
    }
}
