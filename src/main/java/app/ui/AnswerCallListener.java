/*
 * Answers the controller's current call when clicked, passing the video state the call itself
 * reports; with no current call the click does nothing.
 */
package app.ui;

import android.telecom.Call;
import android.view.View;

public final class AnswerCallListener implements View.OnClickListener {
    public final CallController owner;

    public AnswerCallListener(CallController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Call call = this.owner.call;
        if (call != null) {
            call.answer(call.getDetails().getVideoState());
        }
    }
}
