package calrero.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The push messages' notification channel (id "my_channel_id_01", high importance).
 */
public class NotificationChannels {
    public static NotificationChannel createChannel() {
        // The id carries the user's settings for the channel; a new id makes a separate channel.
        return new NotificationChannel("my_channel_id_01", "nSmart", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Vibrates with the channel's pattern. */
    public static void configure(NotificationChannel channel) {
        // Call this before the channel is registered, because later vibration changes to an
        // existing channel have no effect.
        channel.enableVibration(true);
    }
}
