/*
 * Handles the default-dialer option in settings. If the app already is the default dialer, it
 * shows an interstitial through googleMasterOffline with a MostContactedCallback and returns.
 * Otherwise it opens a full-screen dialog: the cancel button gets a CancelDialogClickListener and
 * the set-default button gets a DefaultDialerClickListener2.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class DefaultDialerListener implements View.OnClickListener {
    public final SettingsScreen owner;

    public DefaultDialerListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (Utils.isDefaultDialer(this.owner.activity)) {
            googleMasterOffline.getInstance().displayInterstitialClickshared(this.owner.activity, new MostContactedCallback(this));
            return;
        }
        Dialog dialog = new Dialog(this.owner.activity, R.style.full_screen_dialog);
        dialog.setContentView(R.layout.makedefaultdialog);
        dialog.show();
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView default_btn = (TextView) dialog.findViewById(R.id.setdefault);
        cancel.setOnClickListener(new CancelDialogClickListener(dialog));
        default_btn.setOnClickListener(new DefaultDialerClickListener2(this, dialog));
    }
}
