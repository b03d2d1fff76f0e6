/*
 * Turns Firebase data messages into a local notification and stores refreshed tokens.
 * onMessageReceived reads the "_sr" title and body keys, or the "_en" ones when the app language
 * is "en", and strips HTML from the body. It decides whether the message is an alert or a news
 * item, then builds an intent to NewsDetailsActivity carrying the id as alertId or newsId. The
 * notification posts with id 1 on channel "my_channel_id_01". Messages with an empty data payload
 * are ignored, and onNewToken saves each token in preferences under "FIREBASE_TOKEN".
 */
package calrero.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;

import calrero.app.BasicApp;
import calrero.app.helper.LocaleHelper;
import calrero.app.repository.PreferencesRepository;
import calrero.app.ui.account.news.NewsDetailsActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(final RemoteMessage message) {
        if (message.getData().size() > 0) {
            final Map<String, String> map = message.getData();
            final String lang = LocaleHelper.getLanguage(BasicApp.getAppContext());
            // An "en" language replaces both values even when the "_en" keys are missing, leaving
            // them null.
            String title = map.get("title_sr");
            String body = map.get("body_sr");

            if (lang.equals("en")) {
                title = map.get("title_en");
                body = map.get("body_en");
            }

            if (body != null) {
                // Legacy HTML mode turns markup into plain text: "<b>Delay</b> on line" becomes
                // "Delay on line".
                body = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
            }

            var id = map.get("id");
            boolean isAlert = false;
            // Both must hold: the map must contain a "gtfs_alerts" key and the "type" value must
            // equal "gtfs_alerts".
            if (map.containsKey("gtfs_alerts") && map.get("type") != null && Objects.equals(map.get("type"), "gtfs_alerts")) {
                isAlert = true;
            }


            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26; on older versions the builder's
            // channel id is ignored.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                final NotificationChannel notificationChannel = NotificationChannels.createChannel();
                notificationChannel.setDescription(getString(nSmart.R.string.notification_channel_description));
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                NotificationChannels.configure(notificationChannel);
                // Runs on every message; for an existing channel id Android keeps the user's
                // settings and updates only name and description.
                notificationManager.createNotificationChannel(notificationChannel);
            }

            var notIntent = new Intent(BasicApp.getAppContext(), NewsDetailsActivity.class);
            // If NewsDetailsActivity is already in the task, the activities above it are cleared
            // and it receives this intent.
            notIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            notIntent.putExtra("isAlert", isAlert);
            if(isAlert) {
                notIntent.putExtra("alertId", id);
            }
            else {
                notIntent.putExtra("newsId", id);
            }

            // Request code 0 is shared by every message, so FLAG_UPDATE_CURRENT replaces the
            // extras of an earlier pending intent with this message's id.
            var notPendingIntent = PendingIntent.getActivity(BasicApp.getAppContext(), 0, notIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // From API 26 the notification appears only if a channel with this id has been
            // created.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_id_01");

            builder.setAutoCancel(true);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setWhen(System.currentTimeMillis());

            builder.setSmallIcon(nSmart.R.drawable.ic_notification);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setContentIntent(notPendingIntent);

            // With the fixed id 1, each new message replaces the previous notification rather than
            // adding another.
            notificationManager.notify(1, builder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
        PreferencesRepository prefRepo = new PreferencesRepository(BasicApp.getAppContext());
        prefRepo.putString("FIREBASE_TOKEN", token);
    }
}
