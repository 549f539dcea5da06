/*
 * Runs after the call button is set: it opens the Success screen with a confirmation message and
 * closes the preview activity.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class CallButtonSetCallback implements googleMasterOffline.MyCallback { public final ButtonImageSetListener owner;
    public CallButtonSetCallback(ButtonImageSetListener owner) { this.owner = owner; }
    @Override
    public void callbackCall() {
        Intent successIntent = new Intent(owner.previewActivity, Success.class);
        successIntent.putExtra("success", "call button set successfully");
        // finish runs after startActivity, so the preview closes once Success has been launched.
        owner.previewActivity.startActivity(successIntent);
        owner.previewActivity.finish();
    }
}
