package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Change_Call_Button;

/**
 * Click handler that finishes the change-call-button activity, which removes it and shows the
 * screen beneath it in the back stack.
 */
public final class FinishOnClickListener2 implements View.OnClickListener {
    public final Activity_Change_Call_Button activity;

    public FinishOnClickListener2(Activity_Change_Call_Button activity_Change_Call_Button) {
        this.activity = activity_Change_Call_Button;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
