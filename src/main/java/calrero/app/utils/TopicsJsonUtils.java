package calrero.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import calrero.app.models.AlertAffectedEntity;
import calrero.app.models.AlertLanguage;
import calrero.app.models.AlertPeriod;
import calrero.app.models.AlertRoutesId;
import calrero.app.models.AlertsModel;
import calrero.app.models.LoginTopicGroup;
import calrero.app.models.NewsContentLangModel;
import calrero.app.models.NewsContentModel;
import calrero.app.models.NewsModel;
import calrero.app.models.NewsRouteModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The stored TOPICS list (a JSON array of LoginTopicGroup objects) and the helpers the news and
 * alert screens share.
 */
public class TopicsJsonUtils {
    /**
     * parseTopics reads this back only while toJson writes the keys id, topic_furl and
     * isSubscribed.
     */
    public static String serializeTopics(List<LoginTopicGroup> topics) {
        JSONArray array = new JSONArray();
        for (LoginTopicGroup topic : topics) {
            array.put(topic.toJson());
        }
        return array.toString();
    }

    /** An empty or unreadable text gives an empty list. */
    public static List<LoginTopicGroup> parseTopics(String json) {
        List<LoginTopicGroup> topics = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return topics;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // A missing id or topic_furl throws and empties the list. A missing isSubscribed
                // reads as false.
                JSONObject obj = array.getJSONObject(i);
                topics.add(new LoginTopicGroup(obj.getString("id"), obj.getString("topic_furl"),
                        obj.optBoolean("isSubscribed")));
            }
        } catch (JSONException e) {
            // All or nothing: one bad entry also drops the entries read before it.
            topics.clear();
        }
        return topics;
    }

    /** A server date ("2024-05-12 08:30:00", or with a "T") as "12.05.2024. 08:30"; other text is returned as it is. */
    public static String formatDate(String date) {
        try {
            // Parsing stops after the minutes, so "2024-05-12T08:30:00" becomes "2024-05-12
            // 08:30:00" and gives "12.05.2024. 08:30". Both formats use the default time zone, so
            // the clock time is kept. Locale.ROOT keeps the digits independent of the device
            // language.
            return new SimpleDateFormat("dd.MM.yyyy. HH:mm", Locale.ROOT)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(date.replace('T', ' ')));
        } catch (ParseException | RuntimeException e) {
            // A null date also lands here, through its RuntimeException, and comes back as null.
            return date;
        }
    }

    /** A line's badge: its name in white on a rounded box of the colour ("#RRGGBB"); margin and text size in dp/sp. */
    public static View createLineBadge(Context context, String name, String color, int margin, int textSize) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView badge = new TextView(context);
        badge.setText(name);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        badge.setGravity(Gravity.CENTER);
        // At density 2 this gives 12 px of padding above and below, 24 px at the sides, 16 px
        // corners, and 8 px for a 4 dp margin. The casts truncate.
        int padding = (int) (6 * density);
        badge.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // Text that parseColor does not accept throws IllegalArgumentException, and no badge is
        // made.
        background.setColor(Color.parseColor(color));
        background.setCornerRadius(8 * density);
        badge.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd((int) (margin * density));
        badge.setLayoutParams(params);
        return badge;
    }

    /**
     * Alerts as the items the news list and details show: the Serbian and English header and
     * description as title and content, the validity periods as the date, the affected lines as
     * lines; the read mark is kept.
     */
    public static List<NewsModel> toListItems(List<AlertsModel> alerts, Context context) {
        List<NewsModel> items = new ArrayList<>();
        for (AlertsModel alert : alerts) {
            NewsContentLangModel sr = null;
            NewsContentLangModel en = null;
            for (AlertLanguage language : alert.getLanguages()) {
                NewsContentLangModel text = new NewsContentLangModel(language.getTitle(), language.getContent());
                // Languages match by prefix, so "sr-Latn" counts as Serbian. A later entry in the
                // same language replaces an earlier one, and other languages are dropped.
                if (language.getLang() != null && language.getLang().startsWith("sr")) {
                    sr = text;
                } else if (language.getLang() != null && language.getLang().startsWith("en")) {
                    en = text;
                }
            }
            List<String> periods = new ArrayList<>();
            for (AlertPeriod period : alert.getPeriods()) {
                // Each period becomes one line, for example "12.05.2024. 08:30 - 13.05.2024.
                // 20:00".
                periods.add(formatDate(period.getStartDatetime()) + " - " + formatDate(period.getEndDatetime()));
            }
            List<NewsRouteModel> lines = new ArrayList<>();
            for (AlertAffectedEntity entity : alert.getAffected_entities()) {
                // Lines follow the order of the entities; a line listed under two entities appears
                // twice.
                for (AlertRoutesId route : entity.getRoutes_ids_arr()) {
                    lines.add(new NewsRouteModel(route.getRoute_short_name()));
                }
            }
            // An alert with no periods gets a null date, not an empty string.
            NewsModel item = new NewsModel(alert.getMain().getId(), null, null, null,
                    periods.isEmpty() ? null : String.join("\n", periods), lines, null, new NewsContentModel(sr, en));
            item.setRead(alert.isRead());
            items.add(item);
        }
        return items;
    }
}
