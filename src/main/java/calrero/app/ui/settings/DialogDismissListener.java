/*
 * Dismisses the dialog it was built with, but only when its index is 1; every other index ignores
 * the click.
 */
package calrero.app.ui.settings;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog; index 1 is the edit dialog's cancel.
 */
public class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int index;

    public DialogDismissListener(Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 1) {
            dialog.dismiss();
        }
    }
}
