/*
 * Wraps one private SharedPreferences file, where a missing string reads as "". The payment method
 * is stored as its enum name, and the opened news and alert ids are each stored as a JSON array.
 * Adding an id reads the array, appends and writes it back.
 */
package calrero.app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import calrero.app.utils.PaymentMethod;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value settings; an absent string reads as "".
 */
public class PreferencesRepository {
    private final SharedPreferences preferences;

    public PreferencesRepository(Context context) {
        // Every instance opens the same named file, so values written through one are visible
        // through the others.
        preferences = context.getSharedPreferences("nSmart", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    /** The operator's settings that requests carry. */
    public static class Config {
        public final String vatId;

        /**
         * The constructor is package-private, so code outside the package gets a Config only from
         * getConfig.
         */
        Config(String vatId) {
            this.vatId = vatId;
        }
    }

    public Config getConfig() {
        return new Config(getString("VAT_ID"));
    }

    public PaymentMethod getPaymentMethod() {
        String method = getString("PAYMENT_METHOD");
        // An empty value means no method was saved; any other value must be the exact name of a
        // PaymentMethod constant, or valueOf throws IllegalArgumentException.
        return method.isEmpty() ? PaymentMethod.none : PaymentMethod.valueOf(method);
    }

    public void setPaymentMethod(PaymentMethod method) {
        putString("PAYMENT_METHOD", method.name());
    }

    /** The ids of the news items the user opened (READ_NEWS, a JSON array). */
    public List<String> getReadNewsIds() {
        return getIds("READ_NEWS");
    }

    public void addReadNewsId(String id) {
        addId("READ_NEWS", id);
    }

    /** The ids of the alerts the user opened (READ_ALERTS, a JSON array). */
    public List<String> getReadAlertIds() {
        return getIds("READ_ALERTS");
    }

    public void addReadAlertId(String id) {
        addId("READ_ALERTS", id);
    }

    private List<String> getIds(String key) {
        String json = getString(key);
        // The TypeToken keeps the element type, so Gson returns a List of String that addId can
        // change and write back.
        return json.isEmpty() ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    private void addId(String key, String id) {
        List<String> ids = getIds(key);
        // A known id is skipped and nothing is written, so the array holds each id once, in the
        // order the items were first opened.
        if (!ids.contains(id)) {
            ids.add(id);
            putString(key, new Gson().toJson(ids));
        }
    }
}
