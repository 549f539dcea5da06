/*
 * Gates SIM selection on the app being the default dialer. If Utils reports it is,
 * SimSelectionActivity starts; otherwise a full screen dialog asks the user to make it default.
 * That dialog's cancel button goes to DialogCancelClickListener and its set-default button goes to
 * SetDefaultDialerClickListener, which reaches the activity back through this listener's field.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.GeneralActivity;
import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class DefaultDialerCheckClickListener implements View.OnClickListener {

    public final GeneralActivity activity;

    public DefaultDialerCheckClickListener(GeneralActivity generalActivity) {
        this.activity = generalActivity;
    }

    @Override
    public void onClick(View v) {
        GeneralActivity generalActivity = this.activity;
        boolean isDefault = Utils.isDefaultDialer(generalActivity);
        if (isDefault) {
            Intent i = new Intent(generalActivity, SimSelectionActivity.class);
            generalActivity.startActivity(i);
        } else {
            Dialog dialog = new Dialog(generalActivity, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.makedefaultdialog);
            dialog.show();
            TextView cancel = dialog.findViewById(R.id.cancel);
            TextView setdefault = dialog.findViewById(R.id.setdefault);
            cancel.setOnClickListener(new DialogCancelClickListener(dialog));
            // Passing this rather than the activity lets SetDefaultDialerClickListener read the
            // activity field from here.
            setdefault.setOnClickListener(new SetDefaultDialerClickListener(this, dialog));
        }
    }
}
