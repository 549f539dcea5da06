/*
 * Click handler on the call blocker screen that shows a popup with two ways to add a blocked
 * number: manual entry or import from contacts. Each option's listener gets both the activity and
 * the dialog.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Call_Blocker_Activity;

public final class CallBlockerDialogClickListener implements View.OnClickListener {
    public final Call_Blocker_Activity activity;

    public CallBlockerDialogClickListener(Call_Blocker_Activity call_Blocker_Activity) {
        this.activity = call_Blocker_Activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(this.activity, R.style.AlertDialog2);
        // Feature id 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the default window frame is not drawn behind the
            // layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.call_blocker_popup_layout);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.txtManually)).setOnClickListener(new BlockNumberAddClickListener(this.activity, dialog));
        ((TextView) dialog.findViewById(R.id.txtImport)).setOnClickListener(new BlockSelectContactClickListener(this.activity, dialog));
    }
}
