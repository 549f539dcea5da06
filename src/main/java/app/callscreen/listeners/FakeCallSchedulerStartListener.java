/*
 * Starts the CallScheduler service when tapped, taking a different start path on API level 26 and
 * above than below it.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.service.CallScheduler;

public final class FakeCallSchedulerStartListener implements View.OnClickListener {

    public final FakeCallActivity activity;

    public FakeCallSchedulerStartListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent serviceIntent = new Intent(activity, CallScheduler.class);

        // From API 26 on, the intent is tied to this package and passed to a_2.w; on older levels,
        // plain startService is used.
        if (Build.VERSION.SDK_INT >= 26) {
            serviceIntent.setPackage(activity.getPackageName());
            com.google.android.gms.ads.internal.util.a_2.w(activity, serviceIntent);
        } else {
            activity.startService(serviceIntent);
        }
    }
}
