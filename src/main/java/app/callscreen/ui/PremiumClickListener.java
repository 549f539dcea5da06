/*
 * Opens the premium dialog for a locked item in BackgroundAdapter and fills in its two texts. The
 * watch button is wired to WallpaperRewardClickListener and the skip button to
 * BillingClickListener. The adapter, position and holder kept here are what
 * WallpaperRewardClickListener reads to unlock the correct item and hide its icon.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;

import util.AppUtils;

public final class PremiumClickListener implements View.OnClickListener {
    public final BackgroundAdapter owner;
    public final int position;
    public final IconViewHolder parent;

    public PremiumClickListener(BackgroundAdapter owner, int position, IconViewHolder parent) {
        this.owner = owner;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BackgroundAdapter.appContext);
        View dialogView = View.inflate(BackgroundAdapter.appContext, R.layout.premium_dialog, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        Button watchButton = (Button) r81.h(0, dialog.getWindow(), dialogView, R.id.btn_watch);
        Button skipButton = dialogView.findViewById(R.id.btn_skip);
        TextView premiumText = dialogView.findViewById(R.id.premium_text);
        TextView premiumType = dialogView.findViewById(R.id.premiunType);
        // The type label is set through AppUtils.setLocalizedText, while the unlock text is read
        // directly from the resources.
        AppUtils.setLocalizedText(BackgroundAdapter.appContext, R.string.premiumcallbtnkeypad, premiumType);
        premiumText.setText(BackgroundAdapter.appContext.getResources().getString(R.string.watchvideotounlock));
        // Both listeners receive the same dialog, so whichever button is pressed dismisses it.
        watchButton.setOnClickListener(new WallpaperRewardClickListener(this, dialog));
        skipButton.setOnClickListener(new BillingClickListener(dialog));
        dialog.show();
    }
}
