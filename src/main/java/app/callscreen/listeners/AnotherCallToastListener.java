/*
 * Shows a short toast saying another call is active whenever the attached view is tapped; the
 * activity serves only as the toast's context.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class AnotherCallToastListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public AnotherCallToastListener(ParentCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        Toast.makeText(activity, "Another Call is Active", Toast.LENGTH_SHORT).show();
    }
}
