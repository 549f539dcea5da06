/*
 * Handles the call button on the call history detail screen. With no call held in
 * CallManager.sCall, it opens the SIM selection dialog activity for the shown number; otherwise it
 * only shows a toast.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.telecom.Call;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

public final class CallHistoryCallListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryCallListener(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Call call = CallManager.sCall;
        CallHistoryDetailActivity activity = this.activity;
        // A non-null CallManager.sCall means a call is already in progress, so no second call is
        // started.
        if (call == null) {
            Intent intent = new Intent(activity, Activity_SimSelection_Dailogs.class);
            // The number is read from the activity's phoneNumber field at click time, not when the
            // listener is built.
            intent.putExtra("num", activity.phoneNumber);
            intent.putExtra("checksim", true);

            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, "Another Call is Active", Toast.LENGTH_SHORT).show();
    }
}
