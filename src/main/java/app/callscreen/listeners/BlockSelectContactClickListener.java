/*
 * Closes the chooser dialog on the call blocker screen and opens contact selection for a result.
 * It first sets the shared Utils.fromBlock flag so the pick is marked as coming from blocking.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Call_Blocker_Activity;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Listener for block contact click
 */
public final class BlockSelectContactClickListener implements View.OnClickListener {
    public final Call_Blocker_Activity activity;
    public final Dialog dialog;

    public BlockSelectContactClickListener(Call_Blocker_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Utils.fromBlock = true;
        Call_Blocker_Activity context = activity;
        Intent intent = new Intent(context, Select_Contact_Activity.class);
        // The picked contact comes back to the blocker activity under request code 5.
        context.startActivityForResult(intent, 5);
    }
}
