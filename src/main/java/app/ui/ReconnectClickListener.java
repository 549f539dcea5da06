/*
 * On click, passes its CallController to the static CallController.rejectActiveCall.
 */
package app.ui;

import android.view.View;

public final class ReconnectClickListener implements View.OnClickListener {
    public final CallController owner;

    public ReconnectClickListener(CallController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CallController.rejectActiveCall(this.owner);
    }
}
