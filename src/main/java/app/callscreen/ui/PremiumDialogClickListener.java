/*
 * Opens the premium unlock dialog for one call button. It inflates premium_dialog, sets the
 * animation style on the window before show, and fills in the call-button premium text. The watch
 * button goes to ButtonStyleRewardClickListener and the skip button to PremiumSkipClickListener.
 * Both receive this listener and the same AlertDialog, so they can reach the adapter, its context
 * and the row position, and dismiss the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;

import util.AppUtils;

public final class PremiumDialogClickListener implements View.OnClickListener {
    public final CallButtonAdapter host;
    public final int position;
    public final CallCardViewHolder holder;

    public PremiumDialogClickListener(CallButtonAdapter host, int position, CallCardViewHolder holder) {
        this.host = host;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.host.context);
        View customLayout = View.inflate(this.host.context, R.layout.premium_dialog, null);
        builder.setView(customLayout);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        Button watchbtn = (Button) r81.h(0, dialog.getWindow(), customLayout, R.id.btn_watch);
        Button skipbtn = (Button) customLayout.findViewById(R.id.btn_skip);
        TextView premiumTextView = (TextView) customLayout.findViewById(R.id.premium_text);
        TextView premiumTypeTextView = (TextView) customLayout.findViewById(R.id.premiunType);
        AppUtils.setResourceText(this.host.context, R.string.premiumcallbtn, premiumTypeTextView);
        premiumTextView.setText(this.host.context.getResources().getString(R.string.watchvideotounlock));
        watchbtn.setOnClickListener(new ButtonStyleRewardClickListener(this, dialog));
        skipbtn.setOnClickListener(new PremiumSkipClickListener(this, dialog));
        dialog.show();
    }
}
