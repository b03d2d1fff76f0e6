package calrero.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide data: the ticket cart (kept across starts) and the data loaded from the server.
 */
public class AppDataHolder {
    private static final Gson GSON = new Gson();
    private final SharedPreferences prefs;
    public List<String> items;
    public List<String> pendingItems;

    public AppDataHolder(Context context) {
        prefs = context.getSharedPreferences("cart", Context.MODE_PRIVATE);
        items = read("items");
        pendingItems = read("pendingItems");
    }

    private List<String> read(String key) {
        List<String> list = GSON.fromJson(prefs.getString(key, "[]"), new TypeToken<List<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void save() {
        prefs.edit().putString("items", GSON.toJson(items)).putString("pendingItems", GSON.toJson(pendingItems)).apply();
    }
}
