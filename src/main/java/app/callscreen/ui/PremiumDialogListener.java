/*
 * Tap handler for a locked wallpaper theme. It builds a premium_dialog with the premium type and
 * unlock texts and wires the watch button to RewardVideoClickListener and the skip button to
 * DismissDialogListener. This listener is handed on, so the reward handler reads fragment, host
 * and position from it.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;

public final class PremiumDialogListener implements View.OnClickListener {
    public PremiumDialogListener(int position, ImageViewHolder host, WallpaperThemeAdapter fragment) {
        this.fragment = fragment;
        this.host = host;
        this.position = position;
    }


    public final WallpaperThemeAdapter fragment;
    public final ImageViewHolder host;

    /**
     * Index into fragment.themes, which RewardVideoClickListener uses to pick the file name.
     */
    public final int position;

    @Override
    public void onClick(View view){
        AlertDialog.Builder callscreenBuilder = new AlertDialog.Builder(fragment.context);
        View window = View.inflate(fragment.context, R.layout.premium_dialog, null);
        callscreenBuilder.setView(window);
        AlertDialog dialog = callscreenBuilder.create();
        // The animation style is written into the window attributes after create and before show,
        // so it is in place when the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        Button callscreenWatch = (Button) r81.h(0, dialog.getWindow(), window, R.id.btn_watch);
        Button callscreenSkip = (Button) window.findViewById(R.id.btn_skip);
        TextView callscreenPremiumText = (TextView) window.findViewById(R.id.premium_text);
        TextView callscreenPremiumType = (TextView) window.findViewById(R.id.premiunType);
        // Texts come from the activity's resources, while the dialog is built on fragment.context,
        // so both must be set on the adapter.
        callscreenPremiumType.setText(fragment.activity.getResources().getString(R.string.premiumcallscreenvideo));
        callscreenPremiumText.setText(fragment.activity.getResources().getString(R.string.watchvideotounlock));
        callscreenWatch.setOnClickListener(new RewardVideoClickListener(this, dialog));
        callscreenSkip.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
