/*
 * When googleMasterOffline reports that the ringtone is set, this opens the Success screen with a
 * message extra. It then finishes the adapter's activity, so going back does not return to it.
 */
package app.callscreen.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RingtoneSetCallback implements googleMasterOffline.MyCallback {
    public final RingtoneAdapter host;

    public RingtoneSetCallback(RingtoneAdapter host) {
        this.host = host;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(this.host.context, Success.class);
       intent.putExtra("success","Ringtone set SuccessFully");
        this.host.context.startActivity(intent);
        this.host.activity.finish();
    }
}
