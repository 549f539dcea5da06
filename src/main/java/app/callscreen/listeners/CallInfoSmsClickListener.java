/*
 * Opens the SMS composer for the call info dialog's phone number through ACTION_SENDTO with an
 * smsto URI, runs the activity's back action, then disables the view and posts a MultiTaskRunnable
 * with code 1 after 150 ms.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;

public final class CallInfoSmsClickListener implements View.OnClickListener {

    public final Activity_Callinfo_Dailog activity;

    public CallInfoSmsClickListener(Activity_Callinfo_Dailog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("smsto:" + activity.phoneNumber);
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, uri));
        activity.onBackPressed();
        view.setEnabled(false);
        view.postDelayed(new MultiTaskRunnable(this, 1, view), 150L);
    }
}
