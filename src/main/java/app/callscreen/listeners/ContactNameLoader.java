/*
 * Looks up a contact name for the stored number, then fills the call-info dialog with it.
 * doInBackground writes the name into result[0] and onPostExecute reads that slot, so the shared
 * array carries the data and the lookup must finish first. onPostExecute then shows the name or
 * number, the current time and the duration or a missed label, or, with no phone number, an
 * unknown label with the call and message buttons hidden.
 */
package app.callscreen.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;
import com.zentelin.callscreen.icalldialer.utils.BackgroundTask;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ContactNameLoader extends BackgroundTask {
    public final Activity_Callinfo_Dailog dialog;
    public final java.lang.String[] result;
    public final String number;

    public ContactNameLoader(final Activity_Callinfo_Dailog dialog, Activity activity, java.lang.String[] result, String phoneNumber) {
        super(activity);
        this.dialog = dialog;
        this.result = result;
        this.number = phoneNumber;
    }

    @Override
    public final void doInBackground() {
        java.lang.String[] arrayForResult;
        // The lookup uses this loader's own number, while the texts below use dialog.phoneNumber;
        // the two are passed in separately.
        java.lang.String name = Utils.getContactName(this.dialog.activity, this.number);
        arrayForResult = this.result;
        arrayForResult[0] = name;
    }

    @Override
    public final void onPostExecute() {
        java.lang.String none;
        java.lang.String[] arrayForResult;
        arrayForResult = this.result;
        // An empty or null name becomes null, so incomingNumber holds either a real name or null.
        none = TextUtils.isEmpty(arrayForResult[0]) ? null : arrayForResult[0];
        this.dialog.incomingNumber = none;
        // Both branches below write nameText again, replacing this value.
        this.dialog.nameText.setText(none);
        this.dialog.numberText.setText(this.dialog.phoneNumber);
        // "hh" counts hours 1 to 12, so 12:30 PM shows as "12:30 PM". The time shown is when the
        // dialog is filled.
        String pattern = "hh:mm a";
        Calendar calendar = Calendar.getInstance();
        java.util.Date date = calendar.getTime();
        String formatted = new SimpleDateFormat(pattern).format(date);
        this.dialog.timeText.setText(formatted);
        // With no phone number, durationText keeps whatever it had, since the duration is set only
        // in the else branch.
        if (TextUtils.isEmpty(this.dialog.phoneNumber)) {
            String unknown = this.dialog.getResources().getString(R.string.unknown);
            this.dialog.nameText.setText(unknown);
            this.dialog.callButton.setVisibility(View.GONE);
            this.dialog.messageButton.setVisibility(View.GONE);
        } else {
            // The found name is preferred; with none, the raw number stands in as the name.
            if (!TextUtils.isEmpty(this.dialog.incomingNumber)) {
                String name = this.dialog.incomingNumber;
                this.dialog.nameText.setText(name);
            } else {
                String number = "" + this.dialog.phoneNumber;
                this.dialog.nameText.setText(number);
            }
            String total = "" + Utils.totaltime;
            this.dialog.durationText.setText(total);
            // contains is case sensitive, so "Missed call" swaps the duration for the missed label
            // but "missed call" does not.
            if (this.dialog.callStatus.contains("Missed")) {
                String missed = this.dialog.getResources().getString(R.string.missed);
                this.dialog.durationText.setText(missed);
            }
        }
    }

}
