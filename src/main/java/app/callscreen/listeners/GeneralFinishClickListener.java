/*
 * Closes the GeneralActivity it holds when the attached view is tapped, returning to whatever
 * screen is below it.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.GeneralActivity;

public final class GeneralFinishClickListener implements View.OnClickListener {

    public final GeneralActivity activity;

    public GeneralFinishClickListener(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
