/*
 * Row click in a mail picker held by ParentCallHolder: it passes the holder's activity and the
 * row's number field to Utils.openMailApp.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ParentCallMailClick implements View.OnClickListener {
    public final ParentCallHolder parent;
    public final ContactDetailModel contact;

    public ParentCallMailClick(ParentCallHolder parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // The cast throws ClassCastException if the holder's activity is of any other type.
        Utils.openMailApp((ParentCallActivity) parent.activity, contact.number);
    }
}
