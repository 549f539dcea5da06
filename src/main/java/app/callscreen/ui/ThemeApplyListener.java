/*
 * Applies the call button theme at one list position. It derives a directory name and two icon
 * file names from the item's decline and answer URLs and stores them on the adapter. If neither
 * icon file is on disk, it starts a ButtonDownloadTask. Otherwise it saves both icon paths to
 * "myprefs" and opens an image or video preview that matches the saved theme.
 */
package app.callscreen.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;
import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;
import com.zentelin.callscreen.icalldialer.model.call_button.DataItem;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import util.AppUtils;

import java.io.File;

public final class ThemeApplyListener implements View.OnClickListener {

  public final CallButtonAdapter owner;
  public final int position;
  public final CallCardViewHolder holder;
  
  public ThemeApplyListener(CallButtonAdapter owner, int position, CallCardViewHolder holder) {
    this.owner = owner;
    this.position = position;
    this.holder = holder;
  }
  
  @Override
  public void onClick(View view) {
    // The directory is the second-to-last path segment of the decline URL. For
    // ".../buttons/theme5/dec.png" it is "theme5", and the answer icon is looked up in the same
    // directory.
    String[] split = ((DataItem) owner.items.get(position)).getDecline().split("/");
    owner.answerDirName = split[split.length - 2];
    // The slice runs from the last "/" up to the last ".", so ".../theme5/dec.png" gives "/dec",
    // with the leading slash kept.
    String declineFileName = ((DataItem) owner.items.get(position)).getDecline().substring(((DataItem) owner.items.get(position)).getDecline().lastIndexOf("/"), ((DataItem) owner.items.get(position)).getDecline().lastIndexOf("."));
    String answerFileName = ((DataItem) owner.items.get(position)).getAnswer().substring(((DataItem) owner.items.get(position)).getAnswer().lastIndexOf("/"), ((DataItem) owner.items.get(position)).getAnswer().lastIndexOf("."));
    // Keeps the text after the first dot. "/dec" has no dot, so indexOf gives -1, the start
    // becomes 0 and "/dec" is kept whole. "/dec.v2" would become "v2".
    owner.declineFileName = declineFileName.substring(declineFileName.indexOf(".") + 1, declineFileName.length());
    owner.answerFileName = answerFileName.substring(answerFileName.indexOf(".") + 1, answerFileName.length());
    String declineIcon = AppUtils.concat(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName), owner.declineFileName, ".png");
    // A download starts only when neither the decline icon nor the answer icon exists. If either
    // file is present, the theme is applied directly.
    if (!new File(declineIcon).exists() && !new File(AppUtils.concat(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName).append(File.separator), owner.answerFileName, ".png")).exists()) {
      owner.helper = new ButtonDownloadTask(owner);
      owner.helper.execute(new String[] {
          ((DataItem) owner.items.get(position)).getAnswer(),
          ((DataItem) owner.items.get(position)).getDecline()
      });
      // The row's decline icon is hidden once the download task has been started.
      holder.declineIcon.setVisibility(View.GONE);
    } else {
      String answerIcon = AppUtils.concat(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName), owner.answerFileName, ".png");
      // Mode 0 is Context.MODE_PRIVATE.
      owner.prefs = owner.context.getSharedPreferences("myprefs", 0);
      SharedPreferences.Editor editor1;
      String str;
      // The contactType "allcotacts" stores the paths under the global keys "ansicon" and
      // "reicon". Any other value uses the per-contact keys "individualreciveicon" and
      // "individualrejecticon".
      if (owner.contactType.equals("allcotacts")) {
        editor1 = owner.prefs.edit();
        editor1.putString("ansicon", answerIcon);
        str = "reicon";
      } else {
        editor1 = owner.prefs.edit();
        editor1.putString("individualreciveicon", answerIcon);
        str = "individualrejecticon";
      }
      editor1.putString(str, declineIcon);
      editor1.apply();
      String theme = owner.context.getSharedPreferences("myprefs", 0).getString("theamvideo", "default");
      // The image flag defaults to true, so the image preview opens unless the flag has been set
      // to false.
      if (SP_Helper.getbooleanValueFromSharedprefrence(owner.context, SP_Helper.THEME_IMAGE_boolean, true)) {
        Intent intent1 = new Intent(owner.context, ButtonImagePreviewActivity.class);
        intent1.putExtra("theampath1", theme);
        owner.context.startActivity(intent1);
      } else if (theme.equals("default")) {
        Intent intent = new Intent(owner.context, ButtonVideoPreviewActivity.class);
        intent.putExtra("theampath", "asset_theme1");
        owner.context.startActivity(intent);
      } else {
        // Passes the file's base name. For ".../videos/fire.mp4" this is "fire". The saved path
        // must contain both a "/" and a ".", or substring throws.
        String videoName = theme.substring(theme.lastIndexOf("/") + 1, theme.lastIndexOf("."));
        Intent intent2 = new Intent(owner.context, ButtonVideoPreviewActivity.class);
        intent2.putExtra("theampath", videoName);
        owner.context.startActivity(intent2);
      }
      owner.d();
    }
  }
}
