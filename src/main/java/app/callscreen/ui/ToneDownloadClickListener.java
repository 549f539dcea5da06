/*
 * Starts a ButtonDownloadTask for the answer and decline URLs of one list item. It runs only when
 * neither icon file exists on disk and the adapter reports a network connection.
 */
package app.callscreen.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.call_button.DataItem;

import util.AppUtils;

import java.io.File;

public final class ToneDownloadClickListener implements View.OnClickListener {

  public final CallButtonAdapter owner; 
  public final int position;
  public final CallCardViewHolder holder;
  
  public ToneDownloadClickListener(CallButtonAdapter owner, int position, CallCardViewHolder holder) {
    this.owner = owner;
  	this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
  	// The file check uses answerDirName, declineFileName and answerFileName as last stored on the
  	// adapter by ThemeApplyListener, not names derived from this position's item.
  	if (!new File(AppUtils.concat(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName).append(File.separator), owner.declineFileName, ".png")).exists() && !new File(AppUtils.concat(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName).append(File.separator), owner.answerFileName, ".png")).exists() && owner.isNetworkAvailable(owner.context)) {
  		owner.helper = new ButtonDownloadTask(owner);
  		owner.helper.execute(new String[] {
  				((DataItem) owner.items.get(position)).getAnswer(),
  				((DataItem) owner.items.get(position)).getDecline()
  		});
  		// The row's decline icon is hidden only when a download has actually been started.
  		holder.declineIcon.setVisibility(View.GONE);
  	}
	}
}
