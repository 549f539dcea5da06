/*
 * Click listener that makes a view act like the back key on the theme image preview screen by
 * forwarding each click to the activity's onBackPressed.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;

public final class BackPressClickListener implements View.OnClickListener {

    public final Activity_Calling_Theme_IMage_Preview activity;

    public BackPressClickListener(Activity_Calling_Theme_IMage_Preview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
