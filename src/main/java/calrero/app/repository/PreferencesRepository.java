package calrero.app.repository;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings; an absent string reads as "".
 */
public class PreferencesRepository {
    private final SharedPreferences preferences;

    public PreferencesRepository(Context context) {
        preferences = context.getSharedPreferences("nSmart", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
