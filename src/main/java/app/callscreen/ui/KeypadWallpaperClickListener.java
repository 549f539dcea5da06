/*
 * Handles a tap on one keypad wallpaper tile by checking the item's thumb_name. "default" and
 * "system" open the wallpaper preview with fixed extras. "gallery" starts the image picker on
 * host.activity. Any other name is a remote file: it is either previewed from the local copy or
 * downloaded by ImageDownloadTask. host.fileName is written on the adapter before either path
 * runs, so the adapter that the task receives already holds it.
 */
package app.callscreen.ui;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import java.io.File;

import util.AppUtils;

public final class KeypadWallpaperClickListener implements View.OnClickListener {
    public final BackgroundAdapter host;
    public final int position;
    public final String currentPath;
    public final IconViewHolder holder;

    public KeypadWallpaperClickListener(BackgroundAdapter host, int position, String currentPath, IconViewHolder holder) {
        this.host = host;
        this.position = position;
        this.currentPath = currentPath;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Rows named "ads" match an empty branch and do nothing.
        if (this.host.items.get(this.position).getThumb_name().equals("default")) {
            Intent i = new Intent(BackgroundAdapter.appContext, Activity_View_Keypad_Wallpaper.class);
            i.putExtra("image", "");
            i.putExtra("color", "#000000");
            i.putExtra("folder", "");
            i.putExtra("name", "");
            BackgroundAdapter.appContext.startActivity(i);
        } else if (this.host.items.get(this.position).getThumb_name().equals("gallery")) {
            // IDIOM is set to 1 before the picker opens. The picked image comes back to
            // host.activity with request code 123.
            SP_Helper.putIntValueInSharedpreference(BackgroundAdapter.appContext, SP_Helper.IDIOM, 1);
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            this.host.activity.startActivityForResult(intent, 123);
        } else if (this.host.items.get(this.position).getThumb_name().equals("system")) {
            // Below API 33 the preview opens with image "system". From API 33 on, only a toast is
            // shown.
            if (Build.VERSION.SDK_INT < 33) {
                Intent i3 = new Intent(BackgroundAdapter.appContext, Activity_View_Keypad_Wallpaper.class);
                i3.putExtra("image", "system");
                i3.putExtra("color", "#000000");
                i3.putExtra("folder", "");
                i3.putExtra("name", "");
                BackgroundAdapter.appContext.startActivity(i3);
                return;
            }
            Toast.makeText(this.host.activity, "Not Available", Toast.LENGTH_SHORT).show();
        } else if (this.host.items.get(this.position).getThumb_name().equals("ads")) {
        } else {
            DataItem dataItem = this.host.items.get(this.position);
            String img = dataItem.getFileName().substring(dataItem.getFileName().lastIndexOf("/"), dataItem.getFileName().lastIndexOf("."));
            this.host.fileName = img.substring(img.indexOf(".") + 1, img.length());
            String imgForDb = AppUtils.appendAndBuild(new StringBuilder().append(this.host.folderPath), this.host.fileName, ".jpg");
            // A local copy means no download. The preview opens unless currentPath already equals
            // that path, in which case only a toast appears.
            if (new File(AppUtils.appendAndBuild(new StringBuilder().append(this.host.folderPath), this.host.fileName, ".jpg")).exists()) {
                DataItem dataItem2 = this.host.items.get(this.position);
                String imgForDb2 = AppUtils.appendAndBuild(new StringBuilder().append(this.host.folderPath), this.host.fileName, ".jpg");
                if (!this.currentPath.equals(imgForDb2)) {
                    Intent i4 = new Intent(BackgroundAdapter.appContext, Activity_View_Keypad_Wallpaper.class);
                    i4.putExtra("image", imgForDb);
                    i4.putExtra("color",dataItem2.getColor());
                    i4.putExtra("folder", this.host.folderPath);
                    i4.putExtra("name", this.host.fileName);
                    BackgroundAdapter.appContext.startActivity(i4);
                    this.holder.iconMain.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(BackgroundAdapter.appContext, "This background is already set in keypad.", Toast.LENGTH_SHORT).show();
                return;
            }
            this.host.fileName = img.substring(img.indexOf(".") + 1, img.length());
            // When offline, nothing happens and no message is shown.
            if (this.host.isInternetAvailable(BackgroundAdapter.appContext)) {
                // The icon is hidden while ImageDownloadTask fetches the full remote file name.
                this.holder.iconAnswer.setVisibility(View.GONE);
                ImageDownloadTask keypadDownloadTask = new ImageDownloadTask(this.host);
                keypadDownloadTask.execute(new String[]{this.host.items.get(this.position).getFileName()});
                DataItem dataItem3 = this.host.items.get(this.position);
            }
        }
    }
}
