/*
 * Reacts to a tap on a button-style item by checking in the owning CallButtonAdapter's database
 * whether that style is premium. For a free style whose PNG files are not yet in the adapter's
 * folder, it starts a ButtonDownloadTask with the item's answer and decline values. The task is
 * kept in the adapter's helper field, and the holder's decline icon is hidden once the download
 * starts. Every other case leaves the tap with no effect.
 */
package app.callscreen.ui;

import android.database.Cursor;
import android.view.View;

import util.AppUtils;

import java.io.File;

public final class ButtonStyleItemClickListener implements View.OnClickListener {
    public final CallButtonAdapter owner;
    public final int position;
    public final CallCardViewHolder holder;

    public ButtonStyleItemClickListener(CallButtonAdapter owner, int position, CallCardViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CallButtonAdapter outerFragment = this.owner;
        // Finds the row whose NUMBER column matches the item's id. A PREMIUM value of 0 marks a
        // free style, and any other value ends the tap here.
        Cursor cursor = outerFragment.database.queryByColumn("button_style", outerFragment.items.get(this.position).getId(), "NUMBER");
        cursor.moveToFirst();
        int premium = cursor.getInt(cursor.getColumnIndex("PREMIUM"));
        if(premium == 0) {
            // Both checks build a path of the form folder/answerDirName/<name>.png. The download
            // runs only when the decline PNG and the answer PNG are both missing and the network
            // is available, so an existing file at either path skips it.
            if(!new File(AppUtils.buildPath(new StringBuilder().append(outerFragment.folder).append("/").append(outerFragment.answerDirName).append(File.separator), outerFragment.declineFileName, ".png")).exists()) {
                String answerPath = AppUtils.buildPath(new StringBuilder().append(outerFragment.folder).append("/").append(outerFragment.answerDirName).append(File.separator), outerFragment.answerFileName, ".png");
                if(!new File(answerPath).exists() && outerFragment.isNetworkAvailable(outerFragment.context)) {
                    outerFragment.helper = new ButtonDownloadTask(outerFragment);
                    outerFragment.helper.execute(new String[]{outerFragment.items.get(this.position).getAnswer(), outerFragment.items.get(this.position).getDecline()});
                    this.holder.declineIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
