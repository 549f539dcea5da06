package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The alert dialog a dialog builder returns once its DialogParams are applied. Callers show it,
 * dismiss it, read its window and its buttons.
 */
public class PopupDialog extends AlertDialog {

    public PopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
