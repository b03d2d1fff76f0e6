package calrero.app.ui.account.data;

import android.content.Context;
import android.content.SharedPreferences;

import calrero.app.BasicApp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.NiCard;

/**
 * The signed-in user's account and its cards; one instance for the app.
 */
public class AccountPreferences {
    /**
     * One instance for the process; a context passed in later calls is ignored.
     */
    private static AccountPreferences instance;
    public final SharedPreferences prefs;
    /**
     * A single editor shared by every write.
     */
    public final SharedPreferences.Editor editor;
    /** The card whose details are shown next (AllCardsFragment sets it on a card click). */
    public NiCard selectedCard;

    private AccountPreferences(Context context) {
        prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** A fragment asks while it is being constructed, with no context yet: the app's is used. */
    public static synchronized AccountPreferences getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds no activity or fragment.
            instance = new AccountPreferences((context != null ? context : BasicApp.getAppContext()).getApplicationContext());
        }
        return instance;
    }

    public String getAccountId() {
        // "" when no account is stored.
        return prefs.getString("account_id", "");
    }

    public String getAccountType() {
        return prefs.getString("account_type", "");
    }

    /** The stored NiCards by card number, in the order they were stored. */
    public Map<String, NiCard> getNiCardMap() {
        // Read as a LinkedHashMap so the stored order survives. With nothing stored, "{}" gives an
        // empty map.
        Map<String, NiCard> map = new Gson().fromJson(prefs.getString("nicards", "{}"),
                new TypeToken<LinkedHashMap<String, NiCard>>() { }.getType());
        // Gson gives null for an empty or "null" text; callers get an empty map instead.
        return map == null ? new LinkedHashMap<>() : map;
    }

    /** Replaces the stored NiCards with these. */
    public void saveNiCards(List<NiCard> cards) {
        Map<String, NiCard> map = new LinkedHashMap<>();
        for (NiCard card : cards) {
            // A repeated card number keeps the later card, at the position where the first one was
            // stored.
            map.put(card.cardNumber, card);
        }
        // commit writes synchronously, on the calling thread.
        editor.putString("nicards", new Gson().toJson(map)).commit();
    }
}
