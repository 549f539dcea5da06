/*
 * Opens WallpaperActivity from the call history detail screen for one contact. The contact is
 * passed through static Constant fields, not through intent extras.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.activity.WallpaperActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;

public final class WallpaperLaunchClickListener implements View.OnClickListener {

    public final CallHistoryDetailActivity activity;
    public final int contactId;

    public WallpaperLaunchClickListener(CallHistoryDetailActivity activity, int contactId) {
        this.activity = activity;
        this.contactId = contactId;
    }

    @Override
    public void onClick(View view) {
        CallHistoryDetailActivity context = this.activity;
        Intent intent = new Intent(context, WallpaperActivity.class);
        // Both static fields are set before startActivity, so they already hold this contact when
        // the new activity is created.
        Constant.singleContact = true;
        // The int id given to the constructor is stored in the static Constant.ContectNumber.
        Constant.ContectNumber = this.contactId;
        context.startActivity(intent);
    }
}
