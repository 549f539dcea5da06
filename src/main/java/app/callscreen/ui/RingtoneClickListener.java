/*
 * Handles a tap on a ringtone row by reading its PREMIUM flag from the RINGTONE table. A free
 * ringtone whose mp3 is already in ringtoneFolder gets a dialog whose set and play buttons both
 * use RingtonePreviewListener. A free one not yet on disk is downloaded with RingtoneDownloadTask.
 * A premium one opens premium_dialog with watch and skip choices. owner and adapter are the same
 * object.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ringtone.RingtoneDataItem;

import dialogs.DialogParams;
import util.AppUtils;

import java.io.File;

public final class RingtoneClickListener implements View.OnClickListener{
    public final RingtoneAdapter owner;
    public final RingtoneAdapter adapter;
    public final int position;
    public final PreviewViewHolder holder;
    public RingtoneClickListener(RingtoneAdapter owner, int position, PreviewViewHolder holder){
        this.owner=owner; this.adapter=owner; this.position=position; this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        String fileName = ((RingtoneDataItem) owner.ringtones.get(position)).getName();
        Cursor cursor = owner.database.queryByColumn("RINGTONE", ((RingtoneDataItem) owner.ringtones.get(position)).getName(), "NAME");
        // The ringtone's name must have a row in RINGTONE; the moveToFirst result is not checked
        // before PREMIUM is read.
        cursor.moveToFirst();
        // Only 0 counts as free; any other PREMIUM value leads to the premium dialog.
        if (cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 0) {

            // The local copy is looked up by display name, so a row named "Bell" needs
            // "<ringtoneFolder>/Bell.mp3".
            if (new File(owner.ringtoneFolder + "/" + ((RingtoneDataItem) owner.ringtones.get(position)).getName() + ".mp3").exists()) {
                ep0 builder = new ep0(owner.context, R.style.AlertDialog);
                DialogParams params = (DialogParams) builder.e_3;
                params.title = ((RingtoneDataItem) owner.ringtones.get(position)).getName();
                params.positiveText = owner.context.getResources().getString(R.string.set_ringtone);
                // The same listener class serves both buttons; 1 is passed for the set button and
                // 0 for the play button.
                params.positiveListener = new RingtonePreviewListener(this, fileName, 1);
                params.negativeText = owner.context.getResources().getString(R.string.play_ringtone);
                params.negativeListener = new RingtonePreviewListener(this, fileName, 0);
                builder.k().show();
            } else {
                // The name is stored on the adapter before the download starts, while the task
                // itself gets the row's file name.
                owner.sourceName = ((RingtoneDataItem) owner.ringtones.get(position)).getName();
                holder.previewImage.setVisibility(View.GONE);
                new RingtoneDownloadTask(owner).execute(new String[]{((RingtoneDataItem) owner.ringtones.get(position)).getFileName()});
            }
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.context);
            final View popupView = View.inflate(owner.context, R.layout.premium_dialog, null);
            dialogBuilder.setView(popupView);
            final AlertDialog dialog = dialogBuilder.create();

            // The window animation is set on the created dialog before show, so it applies to
            // opening.
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;

            Button watchBtn = (Button) r81.h(0, dialog.getWindow(), popupView, R.id.btn_watch);
            Button skipBtn = (Button) popupView.findViewById(R.id.btn_skip);
            TextView premText = (TextView) popupView.findViewById(R.id.premium_text);
            TextView title = (TextView) popupView.findViewById(R.id.premiunType);
            AppUtils.setTextResource(owner.context, R.string.premiumringtone, title);
            premText.setText(owner.context.getResources().getString(R.string.watchvideotounlock));

            // Both dialog buttons get this listener and the dialog, so they can dismiss it
            // themselves.
            watchBtn.setOnClickListener(new RingtoneConfirmListener(this, dialog));

            skipBtn.setOnClickListener(new BillingUpgradeListener(this, dialog));
            dialog.show();
        }
    }
}
