/*
 * One listener class serves inset handling chosen by the index given at construction; any index
 * without a case leaves the view untouched.
 */
package handlers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's window-insets listeners, by index: 6 pads the view by the system bars.
 */
public class TopicCompleteListener implements OnApplyWindowInsetsListener {
    private final int index;

    public TopicCompleteListener(int index) {
        this.index = index;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (index) {
            case 6:
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Replaces the view's padding on all four sides with the bar sizes, so any padding
                // set in XML is lost.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                break;
        }
        // Returned unchanged for every index, so the insets are not consumed here.
        return insets;
    }
}
