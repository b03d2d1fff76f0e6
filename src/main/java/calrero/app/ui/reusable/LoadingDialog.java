package calrero.app.ui.reusable;

import android.app.Dialog;
import android.content.Context;

import nSmart.R;

/**
 * A spinner shown while a request runs; it cannot be cancelled by the user.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.loading_dialog);
        // Back presses and outside taps do not close it, so the code that shows it must dismiss
        // it.
        setCancelable(false);
    }
}
