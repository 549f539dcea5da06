package app.dispatch;

import android.content.DialogInterface;
import android.view.View;

/**
 * What a dialog builder collects before it builds its PopupDialog: title, message, a custom
 * content view, the two buttons and whether back/outside taps cancel it.
 */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View contentView;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    /**
     * Copies the collected values onto the dialog; call before the dialog is shown.
     */
    public void apply(PopupDialog dialog) {
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        if (contentView != null) {
            dialog.setView(contentView);
        }
        if (positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
        }
        if (negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
        }
        dialog.setCancelable(cancelable);
    }
}
