/*
 * Hands the contact to the wallpaper picker through static Constant fields rather than Intent
 * extras, so the picker reads them when it starts.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.WallpaperActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;

/**
 * The contact screen's "contact poster" card: opens the call-screen wallpaper picker for this one
 * contact.
 */
public final class ContactPosterClickListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public ContactPosterClickListener(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WallpaperActivity.class);
        // Set before startActivity so they are in place when the picker is created; nothing here
        // clears them afterwards.
        Constant.singleContact = true;
        Constant.ContectNumber = activity.contactId;
        activity.startActivity(intent);
    }
}
