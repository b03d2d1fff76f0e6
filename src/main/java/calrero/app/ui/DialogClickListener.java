/*
 * Click listener bound to one dialog and an index; the index decides what the click does.
 */
package calrero.app.ui;

import android.view.View;

import calrero.app.ui.reusable.ConfirmDialog;

/**
 * A dialog button's click, by index: 12 dismisses the dialog.
 */
public class DialogClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    private final int index;

    public DialogClickListener(ConfirmDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A listener built with any other index does nothing on click.
        if (index == 12) {
            dialog.dismiss();
        }
    }
}
