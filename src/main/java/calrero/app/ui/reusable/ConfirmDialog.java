/*
 * A Dialog on the confirm_dialog layout that callers set up after construction: the title and
 * message text, which of the three buttons are visible, and each button's listener. The
 * four-argument constructor sets fieldId, the input's starting text and its keyboard type. The
 * input views and fieldId are public so other code can read them.
 */
package calrero.app.ui.reusable;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import nSmart.R;

/**
 * The app's dialog: a title, a message, an optional input field and up to three buttons
 * (positive, negative, OK).
 */
public class ConfirmDialog extends Dialog {
    /**
     * Public so callers can show or hide the input area; the constructors leave its visibility as
     * the layout has it.
     */
    public final View inputLayout;
    public final EditText input;
    /** The field an edit dialog changes ("firstName", "jmbg"...), or null. */
    public final String fieldId;
    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;
    private final Button okButton;

    public ConfirmDialog(Context context) {
        // A plain dialog: fieldId null, an empty input and a text keyboard.
        this(context, null, "", false);
    }

    /** An edit dialog for one field: numeric fields get a number keyboard. */
    public ConfirmDialog(Context context, String fieldId, String currentValue, boolean numeric) {
        super(context);
        // The content view must be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(R.layout.confirm_dialog);
        this.fieldId = fieldId;
        inputLayout = findViewById(R.id.inputLayout);
        input = findViewById(R.id.dialogInput);
        titleView = findViewById(R.id.dialogTitle);
        messageView = findViewById(R.id.dialogMessage);
        positiveButton = findViewById(R.id.positiveButton);
        negativeButton = findViewById(R.id.negativeButton);
        okButton = findViewById(R.id.okButton);
        input.setText(currentValue);
        // TYPE_CLASS_NUMBER gives a digit keyboard; a false flag gives plain text input.
        input.setInputType(numeric ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    public void setDialogTitle(String title) {
        titleView.setText(title);
    }

    public void setDialogMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Each flag is unboxed, so none may be null; false uses GONE, so a hidden button takes no
     * space.
     */
    public void setButtonsVisibility(Boolean positive, Boolean negative, Boolean ok) {
        positiveButton.setVisibility(positive ? View.VISIBLE : View.GONE);
        negativeButton.setVisibility(negative ? View.VISIBLE : View.GONE);
        okButton.setVisibility(ok ? View.VISIBLE : View.GONE);
    }

    /**
     * A new listener replaces any earlier one; nothing here dismisses the dialog on a click.
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
    }

    /**
     * The OK button keeps the layout's text; only its listener is set.
     */
    public void setOkButton(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }
}
