/*
 * Row click handler for a ringtone. If its mp3 already exists in the adapter's ringtoneFolder, it
 * opens a choice dialog titled with the ringtone name. The dialog's positive button sets the
 * ringtone and its negative button plays it, each through a RingtoneDialogClickListener with
 * action 1 or 0. Otherwise it records the name on the adapter, hides the preview image and starts
 * a RingtoneDownloadTask for the remote file.
 */
package app.callscreen.ui;

import android.view.View;

import com.google.android.gms.internal.ads.ep0;
import com.zentelin.callscreen.icalldialer.R;

import dialogs.DialogParams;

import java.io.File;

public final class RingtoneItemClickListener implements View.OnClickListener {
  public final int position;
  public final RingtoneAdapter owner;
  /**
   * adapter refers to the same RingtoneAdapter as owner; RingtoneDialogClickListener reaches the
   * adapter through owner.
   */
  public final RingtoneAdapter adapter;
  public final PreviewViewHolder parentListener;

  public RingtoneItemClickListener(RingtoneAdapter owner, int position, PreviewViewHolder parentListener) {
    this.owner = owner;
    this.adapter = owner;
    this.position = position;
    this.parentListener = parentListener;
  }

  @Override
  public void onClick(View view) {
    String name = this.owner.ringtones.get(this.position).getName();
      // This is the same folder/name.mp3 path that RingtoneDialogClickListener plays or sets as
      // the ringtone.
      if(new File(this.owner.ringtoneFolder + "/" + this.owner.ringtones.get(this.position).getName() + ".mp3").exists()) {
          ep0 builder = new ep0(this.owner.context, R.style.AlertDialog);
          String title = this.owner.ringtones.get(this.position).getName();
          ((DialogParams) builder.e_3).title = title;
          String setText = this.owner.context.getResources().getString(R.string.set_ringtone);
          RingtoneDialogClickListener setListener = new RingtoneDialogClickListener(this, name, 1);
          DialogParams setParams = (DialogParams) builder.e_3;
          setParams.positiveText = setText;
          setParams.positiveListener = setListener;
          String playText = this.owner.context.getResources().getString(R.string.play_ringtone);
          RingtoneDialogClickListener playListener = new RingtoneDialogClickListener(this, name, 0);
          DialogParams playParams = (DialogParams) builder.e_3;
          playParams.negativeText = playText;
          playParams.negativeListener = playListener;
          builder.k().show();
      }
      else {
          // This path goes straight to the download without a database lookup.
          owner.sourceName = this.owner.ringtones.get(this.position).getName();
          parentListener.previewImage.setVisibility(View.GONE);
          new RingtoneDownloadTask(this.owner).execute(new String[]{this.owner.ringtones.get(this.position).getFileName()});
      }
  }

}
