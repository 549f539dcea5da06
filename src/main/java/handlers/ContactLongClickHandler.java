package handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.ui.KeypadController;

/**
 * Long-click handler shared by several screens; kind picks the action and the type of target.
 */
public final class ContactLongClickHandler implements View.OnLongClickListener {
    /**
     * 1: target is an Activity_Contact_Detail; a long press on the number row copies phoneNumber
     * to the clipboard.
     * 3: target is a ParentCallActivity; a long press on the caller's number row copies
     * currentNumber to the clipboard.
     * 4: target is a KeypadController; a long press on the paste area pastes the clipboard text
     * into the number field.
     */
    public final int kind;
    public final Object target;

    public ContactLongClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 1: {
                Activity_Contact_Detail activity = (Activity_Contact_Detail) target;
                Utils.copyText(activity, "phoneNumber", activity.phoneNumber);
                Toast.makeText(activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            }
            case 3: {
                ParentCallActivity activity = (ParentCallActivity) target;
                Utils.copyText(activity, "phoneNumber", activity.currentNumber);
                Toast.makeText(activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            }
            case 4: {
                KeypadController controller = (KeypadController) target;
                ClipboardManager clipboard = (ClipboardManager) controller.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Nothing to paste leaves the number as it is.
                if (clipboard == null || !clipboard.hasPrimaryClip()) {
                    return true;
                }
                ClipData clip = clipboard.getPrimaryClip();
                if (clip == null || clip.getItemCount() == 0) {
                    return true;
                }
                CharSequence text = clip.getItemAt(0).coerceToText(controller.activity);
                if (text != null && text.length() > 0) {
                    controller.numberField.setText(text.toString());
                    controller.numberField.setSelection(controller.numberField.getText().length());
                    controller.cancelButton.setVisibility(View.VISIBLE);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
