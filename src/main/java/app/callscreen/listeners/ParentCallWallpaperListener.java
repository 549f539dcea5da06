/*
 * Opens WallpaperActivity for the contact shown in ParentCallActivity. The choice is passed
 * through static fields of Constant rather than through intent extras.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.activity.WallpaperActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;

public final class ParentCallWallpaperListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public ParentCallWallpaperListener(ParentCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WallpaperActivity.class);
        // These statics keep their values after the launch until something else overwrites them.
        Constant.singleContact = true;
        Constant.ContectNumber = activity.contactId;
        activity.startActivity(intent);
    }
}
