/*
 * Sends a plain-text share of this app's store link, with the app name as subject, through the
 * system chooser.
 */
package app.callscreen.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;

/**
 * "Share app" on the success screen: shares the app's store link through the share sheet.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the picker, titled "Share via", on every tap, instead of reusing a
        // default share target.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
