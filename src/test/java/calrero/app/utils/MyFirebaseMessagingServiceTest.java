package calrero.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import calrero.app.BasicApp;
import calrero.app.helper.LocaleHelper;
import calrero.app.repository.PreferencesRepository;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final NotificationManager manager =
            (NotificationManager) BasicApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

    private Notification receive(Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf(manager).getNotification(1);
    }

    private static Intent opened(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Serbian text by default, HTML stripped; a news message opens the news details by id. */
    @Test
    public void newsMessageInSerbian() {
        LocaleHelper.setLocale(BasicApp.getAppContext(), "sr");
        Notification notification = receive(Map.of("id", "n1", "title_sr", "Vest", "body_sr", "<b>Linija</b> 12",
                "title_en", "News", "body_en", "Line 12"));
        assertEquals("Vest", shadowOf(notification).getContentTitle().toString());
        assertEquals("Linija 12", shadowOf(notification).getContentText().toString());
        assertEquals("my_channel_id_01", notification.getChannelId());
        assertTrue(manager.getNotificationChannel("my_channel_id_01").shouldVibrate());
        Intent intent = opened(notification);
        assertEquals("n1", intent.getStringExtra("newsId"));
        assertFalse(intent.getBooleanExtra("isAlert", true));
    }

    /** English text for "en"; an alert needs both the gtfs_alerts key and that type. */
    @Test
    public void alertMessageInEnglish() {
        LocaleHelper.setLocale(BasicApp.getAppContext(), "en");
        Intent alert = opened(receive(Map.of("id", "a1", "title_en", "Road works", "body_en", "Line 7",
                "gtfs_alerts", "1", "type", "gtfs_alerts")));
        assertEquals("a1", alert.getStringExtra("alertId"));
        assertTrue(alert.getBooleanExtra("isAlert", false));
        assertEquals("Road works", shadowOf(shadowOf(manager).getNotification(1)).getContentTitle().toString());

        Intent typeOnly = opened(receive(Map.of("id", "n5", "title_en", "T", "body_en", "B", "type", "gtfs_alerts")));
        assertEquals("n5", typeOnly.getStringExtra("newsId"));
        assertFalse(typeOnly.getBooleanExtra("isAlert", true));
    }

    /** An empty data message shows nothing; a new token is stored. */
    @Test
    public void emptyMessageIgnoredAndTokenStored() {
        assertNull(receive(Map.of()));
        service.onNewToken("token-1");
        assertEquals("token-1", new PreferencesRepository(BasicApp.getAppContext()).getString("FIREBASE_TOKEN"));
    }
}
