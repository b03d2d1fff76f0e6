package calrero.app.ui.account.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session; userId -1 means nobody is signed in.
 */
public class AccountStorage {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * Each instance has its own editor, but all of them write the same "session" file.
     */
    public AccountStorage(Context context) {
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public int getUserId() {
        // -1 when no id is stored, meaning nobody is signed in.
        return prefs.getInt("session_user_id", -1);
    }

    public boolean isGuest() {
        return prefs.getBoolean("session_guest", false);
    }

    public String getVerifiedFlag() {
        return prefs.getString("session_verified", "");
    }

    /** The first of the two name rows of the account section (the server's first name). */
    public String getUserPhone() {
        return prefs.getString("session_phone", "");
    }

    /** The second name row (the server's last name). */
    public String getUserName() {
        return prefs.getString("session_name", "");
    }

    public void clearSession() {
        // Removes every session key, so getUserId returns -1 afterwards.
        editor.clear().commit();
    }
}
