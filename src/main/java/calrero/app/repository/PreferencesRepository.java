package calrero.app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import calrero.app.utils.PaymentMethod;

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

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The operator's settings that requests carry. */
    public static class Config {
        public final String vatId;

        Config(String vatId) {
            this.vatId = vatId;
        }
    }

    public Config getConfig() {
        return new Config(getString("VAT_ID"));
    }

    public PaymentMethod getPaymentMethod() {
        String method = getString("PAYMENT_METHOD");
        return method.isEmpty() ? PaymentMethod.none : PaymentMethod.valueOf(method);
    }

    public void setPaymentMethod(PaymentMethod method) {
        putString("PAYMENT_METHOD", method.name());
    }
}
