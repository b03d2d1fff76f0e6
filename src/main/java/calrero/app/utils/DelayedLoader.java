/*
 * GIF view that delays becoming visible. A request to show it is posted to the main looper and
 * takes effect 1500 ms later, while any other visibility cancels the pending show and applies at
 * once. A load that hides the view within that time never shows it.
 */
package calrero.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import pl.droidsonroids.gif.GifImageView;

public class DelayedLoader extends GifImageView {

    /**
     * Shared by all instances; removeCallbacks only removes this instance's runnable.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DelayedLoader(Context context, AttributeSet attr) {
        super(context, attr);
    }

    private void makeVisible() {
        // shows the view directly, skipping the delay of setVisibility
        super.setVisibility(View.VISIBLE);
    }

    public final Runnable showDelayedRunnable = new Runnable() {
        @Override
        public void run() {
            makeVisible();
        }
    };

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            // Repeated VISIBLE calls post the runnable again; every pending posting is dropped by
            // the next non-visible call.
            mainHandler.postDelayed(showDelayedRunnable, 1500);
        } else {
            mainHandler.removeCallbacks(showDelayedRunnable);
            super.setVisibility(visibility);
        }
    }
}
