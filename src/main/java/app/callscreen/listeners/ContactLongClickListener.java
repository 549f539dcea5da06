/*
 * Handles a long press on a contact entry by copying the entry's number to the clipboard and
 * showing a short toast. One class serves many screens. An integer kind, fixed at construction,
 * tells onLongClick how to cast the untyped holder and how to reach the activity used as the
 * Context for both the copy and the toast. The kind passed in must match the holder's real type,
 * or the cast fails at runtime.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import app.dispatch.CallHistoryDetailHolder;
import app.messaging.NotificationPayloadHandler;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactLongClickListener implements View.OnLongClickListener {

    /**
     * Selects the switch branch in onLongClick; values 0 to 27 each name a holder type, and any
     * other value falls to the default branch.
     */
    public final int kind;
    /**
     * Supplies the value to copy; every branch copies contact.number, whichever label it passes.
     */
    public final ContactDetailModel contact;
    /**
     * Declared as Object because callers of many different types share this class; it is cast back
     * according to kind.
     */
    public final Object holder;

    public ContactLongClickListener(Object holder, ContactDetailModel contact, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.contact = contact;
    }

    // Copies the number of the pressed entry to the clipboard; kind selects the owning screen
    @Override
    public final boolean onLongClick(View view) {
        // A kind that does not match the holder's actual class throws ClassCastException on the
        // cast in its branch, before anything is copied.
        switch (this.kind) {
            // Kind 0 is the one ShowNumbersClickListener passes with itself as holder when it
            // builds its number popup.
            case 0:
                ShowNumbersClickListener holder0 = (ShowNumbersClickListener) this.holder;
                Utils.copyText(holder0.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder0.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 1:
                ContactCallClickListener2 holder1 = (ContactCallClickListener2) this.holder;
                Utils.copyText(holder1.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder1.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 2:
                // Here the activity is one level further away, reached through the holder's owner
                // field.
                NumberPopupClickListener holder2 = (NumberPopupClickListener) this.holder;
                Utils.copyText(holder2.owner.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder2.owner.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 3:
                CallLogPermissionHolder holder3 = (CallLogPermissionHolder) this.holder;
                Utils.copyText(holder3.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder3.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 4:
                // Another nested path: the picker listener keeps its own holder, which in turn
                // holds the activity.
                ContactNumberPickerListener holder4 = (ContactNumberPickerListener) this.holder;
                Utils.copyText(holder4.holder.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder4.holder.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 5:
                CallButtonListener holder5 = (CallButtonListener) this.holder;
                Utils.copyText(holder5.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder5.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 6:
                ContactNumberPickerListener2 holder6 = (ContactNumberPickerListener2) this.holder;
                Utils.copyText(holder6.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder6.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // The holder exposes its target untyped, so it is cast to the contact detail activity;
            // this branch passes "email" as the second argument instead of "phoneNumber", but the
            // value copied is still contact.number.
            case 7:
                NotificationPayloadHandler holder7 = (NotificationPayloadHandler) this.holder;
                Utils.copyText((Activity_Contact_Detail) holder7.target, "email", this.contact.number);
                Toast.makeText((Activity_Contact_Detail) holder7.target, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // Kinds 8 and 18 pass the activity itself as the holder, so no intermediate listener
            // is involved.
            case 8:
                Activity_Contact_Detail acd = (Activity_Contact_Detail) this.holder;
                Utils.copyText(acd, "phoneNumber", this.contact.number);
                Toast.makeText(acd, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 9:
                ContactNumberClickListener holder8 = (ContactNumberClickListener) this.holder;
                Utils.copyText(holder8.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder8.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // Like kinds 7, 16, 17, 22 and the default, this branch passes "email" as the label
            // argument while still copying the number field.
            case 10:
                ContactNumberClickListener2 holder9 = (ContactNumberClickListener2) this.holder;
                Utils.copyText(holder9.activity, "email", this.contact.number);
                Toast.makeText(holder9.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 11:
                CallHistoryVideoClick holder10 = (CallHistoryVideoClick) this.holder;
                Utils.copyText(holder10.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder10.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // Reaches the activity through a nested holder, the same pattern as kind 4.
            case 12:
                CallHistoryNumberPopupListener holder11 = (CallHistoryNumberPopupListener) this.holder;
                Utils.copyText(holder11.holder.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder11.holder.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 13:
                CallHistoryAddClickListener holder12 = (CallHistoryAddClickListener) this.holder;
                Utils.copyText(holder12.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder12.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // This holder names its activity field historyActivity rather than activity.
            case 14:
                CallHistoryMessageListener holder13 = (CallHistoryMessageListener) this.holder;
                Utils.copyText(holder13.historyActivity, "phoneNumber", this.contact.number);
                Toast.makeText(holder13.historyActivity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 15:
                CallHistoryNumberPickerListener holder14 = (CallHistoryNumberPickerListener) this.holder;
                Utils.copyText(holder14.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder14.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 16:
                CallHistoryNumberPickerListener2 holder15 = (CallHistoryNumberPickerListener2) this.holder;
                Utils.copyText(holder15.activity, "email", this.contact.number);
                Toast.makeText(holder15.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // The activity field of this holder is cast to CallHistoryDetailActivity before use,
            // as in kind 7.
            case 17:
                CallHistoryDetailHolder holder16 = (CallHistoryDetailHolder) this.holder;
                Utils.copyText((CallHistoryDetailActivity) holder16.activity, "email", this.contact.number);
                Toast.makeText((CallHistoryDetailActivity) holder16.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 18:
                CallHistoryDetailActivity hda = (CallHistoryDetailActivity) this.holder;
                Utils.copyText(hda, "phoneNumber", this.contact.number);
                Toast.makeText(hda, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // The activity comes from the holder's parent object.
            case 19:
                ContactListPopupListener holder17 = (ContactListPopupListener) this.holder;
                Utils.copyText(holder17.parent.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder17.parent.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 20:
                CallHistoryNumberHolder holder18 = (CallHistoryNumberHolder) this.holder;
                Utils.copyText(holder18.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder18.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 21:
                CallHistoryClickListener2 holder19 = (CallHistoryClickListener2) this.holder;
                Utils.copyText(holder19.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder19.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 22:
                ContactMailHolder holder20 = (ContactMailHolder) this.holder;
                Utils.copyText(holder20.activity, "email", this.contact.number);
                Toast.makeText(holder20.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // This holder names its activity field parentActivity.
            case 23:
                WhatsappOpenListener2 holder21 = (WhatsappOpenListener2) this.holder;
                Utils.copyText(holder21.parentActivity, "phoneNumber", this.contact.number);
                Toast.makeText(holder21.parentActivity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 24:
                WhatsAppVideoCallListener holder22 = (WhatsAppVideoCallListener) this.holder;
                Utils.copyText(holder22.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder22.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // The activity is reached through the holder's picker field.
            case 25:
                ContactPickerPopupListener holder23 = (ContactPickerPopupListener) this.holder;
                Utils.copyText(holder23.picker.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder23.picker.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 26:
                VideoCallButtonListener holder24 = (VideoCallButtonListener) this.holder;
                Utils.copyText(holder24.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder24.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            case 27:
                ParentCallSmsClick holder25 = (ParentCallSmsClick) this.holder;
                Utils.copyText(holder25.activity, "phoneNumber", this.contact.number);
                Toast.makeText(holder25.activity, "Text copied", Toast.LENGTH_SHORT).show();
                return true;
            // Every kind outside 0 to 27 is treated as ParentCallHolder, so an unexpected kind
            // paired with any other holder type ends in ClassCastException here.
            default:
                ParentCallHolder holder26 = (ParentCallHolder) this.holder;
                Utils.copyText((ParentCallActivity) holder26.activity, "email", this.contact.number);
                Toast.makeText((ParentCallActivity) holder26.activity, "Text copied", Toast.LENGTH_SHORT).show();
                // Each branch returns true, which consumes the long press so the view does not
                // also run its ordinary click handling.
                return true;
        }
    }
}
