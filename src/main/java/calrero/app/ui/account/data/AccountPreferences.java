package calrero.app.ui.account.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's account and its cards; one instance for the app.
 */
public class AccountPreferences {
    private static AccountPreferences instance;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    private AccountPreferences(Context context) {
        prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static synchronized AccountPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AccountPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public String getAccountId() {
        return prefs.getString("account_id", "");
    }

    public String getAccountType() {
        return prefs.getString("account_type", "");
    }
}
