package calrero.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears the ticket broadcasts ("REMOVE_LAST_TICKET") for the screen that registers it and runs
 * that screen's refresh.
 */
public class TicketRefreshReceiver extends BroadcastReceiver {
    private final Runnable refresh;

    public TicketRefreshReceiver(Runnable refresh) {
        this.refresh = refresh;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast the screen registered for runs the refresh; the intent is never read.
        refresh.run();
    }
}
