/*
 * Runnable that applies one of two updates to the call screen, chosen by kind: 0 switches the
 * screen to its conference-call look, and any other value reloads the current calls. Because it
 * touches views, it has to run on the main thread.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final ParentCallActivity activity;

    public UiUpdateTask(ParentCallActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ParentCallActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The same conference string is set on all three name views so every layout
                // variant of the screen shows it.
                activity.contactNameText.setText(activity.getResources().getString(R.string.conferencecalls));
                activity.photoContactNameText.setText(activity.getResources().getString(R.string.conferencecalls));
                activity.photoContactNameMarquee.setText(activity.getResources().getString(R.string.conferencecalls));
                // setTextSize with one argument uses scaled-pixel units, so 30 follows the user's
                // font scale.
                activity.photoContactNameMarquee.setTextSize(30.0f);
                activity.conferenceInfoButton.setVisibility(View.VISIBLE);
                return;
            default:
                activity.loadCurrentCalls();
                return;
        }
    }
}
