/*
 * Click handler that closes SimSelectionActivity with finish, returning to whatever screen lies
 * below it in the back stack.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;

public final class SimSelectionCloseListener implements View.OnClickListener {
    public final SimSelectionActivity activity;

    public SimSelectionCloseListener(SimSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
