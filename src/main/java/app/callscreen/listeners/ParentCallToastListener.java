/*
 * Click handler that only shows a short "Another Call is Active" toast on ParentCallActivity and
 * leaves call state unchanged.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class ParentCallToastListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public ParentCallToastListener(ParentCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(this.activity, "Another Call is Active", Toast.LENGTH_SHORT).show();
    }
}
