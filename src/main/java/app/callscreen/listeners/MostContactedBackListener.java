/*
 * Click handler that passes any tap on its view to MostContactedActivity's onBackPressed, so it
 * acts like the system back key.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.MostContactedActivity;

public final class MostContactedBackListener implements View.OnClickListener {
    public final MostContactedActivity activity;

    public MostContactedBackListener(MostContactedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
