/*
 * On long-click, copies the captured contact's number to the clipboard under the label
 * "phoneNumber" and shows a short toast. The kind decides how source is cast to reach a context: 0
 * reads the activity field of a SmsNumberClickListener, and any other value uses source as a
 * ParentCallActivity.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/** Copies the contact's number to the clipboard on long-click. */
public final class CopyNumberLongClickListener implements View.OnLongClickListener {

    /** 0 = source is a SmsNumberClickListener; other = source is a ParentCallActivity. */
    public final int kind;

    /**
     * Typed as Object so that both kinds of source fit. A kind that does not match the real class
     * throws ClassCastException.
     */
    public final Object source;

    public final ContactDetailModel contact;

    public CopyNumberLongClickListener(Object source, ContactDetailModel contact, int kind) {
        this.kind = kind;
        this.source = source;
        this.contact = contact;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0: {
                SmsNumberClickListener holder = (SmsNumberClickListener) source;
                Utils.copyText(holder.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder.activity, "Text copied", Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
            default: {
                ParentCallActivity activity = (ParentCallActivity) source;
                Utils.copyText(activity, "phoneNumber", this.contact.number);
                Toast.makeText(activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }
}
