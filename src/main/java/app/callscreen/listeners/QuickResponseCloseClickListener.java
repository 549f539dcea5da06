/*
 * Finishes the quick response activity when the bound view is clicked; nothing is saved and no
 * result is set.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Quick_Response_Activity;

/**
 * Listener for closing quick response
 */
public final class QuickResponseCloseClickListener implements View.OnClickListener {
    public final Quick_Response_Activity activity;

    public QuickResponseCloseClickListener(Quick_Response_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
