/*
 * Handles a tap on one call-screen wallpaper tile by checking the item's thumb_name. "gallery"
 * starts the picker, "system" and "default" open the theme preview, and "ads" shows a toast. For
 * any other item, the PREMIUM column is read from the database. A free or purchased item is
 * previewed from a local copy or downloaded by ThemeDownloadTask. Otherwise a premium dialog is
 * shown. The code uses the static ThemeAdapter.context and activity, and reads and writes
 * themeName, themeFolder and themeImageSet on the host adapter.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import java.io.File;

import util.AppUtils;

public final class ThemeWallpaperClickListener implements View.OnClickListener {
    public final ThemeAdapter host;
    public final int position;
    public final ButtonViewHolder holder;

    public ThemeWallpaperClickListener(ThemeAdapter host, int position, ButtonViewHolder holder) {
        this.host = host;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.host.items.get(this.position).getThumb_name().equals("gallery")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            ThemeAdapter.activity.startActivityForResult(intent, 123);
        } else if (this.host.items.get(this.position).getThumb_name().equals("system")) {
            // Below API 33 the preview opens with an empty path. From API 33 on, only a toast is
            // shown.
            if (Build.VERSION.SDK_INT < 33) {
                Intent i5 = new Intent(ThemeAdapter.context, Activity_Calling_Theme_IMage_Preview.class);
                i5.putExtra("theampath1", "");
                i5.putExtra("name", "");
                ThemeAdapter.context.startActivity(i5);
                return;
            }
            Toast.makeText(ThemeAdapter.activity, "Not Available", Toast.LENGTH_SHORT).show();
        } else if (this.host.items.get(this.position).getThumb_name().equals("default")) {
            Intent i52 = new Intent(ThemeAdapter.context, Activity_Calling_Theme_IMage_Preview.class);
            // Default rows pass their full file name as theampath1.
            i52.putExtra("theampath1", this.host.items.get(this.position).getFileName());
            i52.putExtra("name", "");
            ThemeAdapter.context.startActivity(i52);
        } else if (!this.host.items.get(this.position).getThumb_name().equals("ads")) {
            int is_protect = 0;
            // The query must return a row. On an empty cursor, moveToFirst returns false and
            // getInt throws.
            Cursor c = this.host.dbHelper.queryByColumn("CALL_SCREEN_WALLPAPER_IMAGE", this.host.items.get(this.position).getFileName(), "FILE");
            c.moveToFirst();
            int i = c.getInt(c.getColumnIndex("PREMIUM"));
            // A PREMIUM value of 0 is free. Any other value needs the purchase flag from
            // preferences, or the premium dialog below is shown.
            if (Constant.getPurchaseValueFromPref(ThemeAdapter.context) || i == 0) {
                DataItem dataItem = this.host.items.get(this.position);
                String img = dataItem.getFileName().substring(dataItem.getFileName().lastIndexOf("/"), dataItem.getFileName().lastIndexOf("."));
                this.host.themeName = img.substring(img.indexOf(".") + 1, img.length());
                if (new File(this.host.themeFolder + "/" + img + ".jpg").exists()) {
                    // If no theme image is set yet, the preview opens directly. Otherwise the
                    // saved THEME_IMAGE is compared first with themeFolder + themeName + ".jpg",
                    // for example themeFolder + "/sea.jpg".
                    if (!this.host.themeImageSet) {
                        DataItem dataItem2 = this.host.items.get(this.position);
                        // Here the +1 drops the slash, so the preview receives the bare name
                        // "sea".
                        String imgForDb = dataItem2.getFileName().substring(dataItem2.getFileName().lastIndexOf("/") + 1, dataItem2.getFileName().lastIndexOf("."));
                        Intent i53 = new Intent(ThemeAdapter.context, Activity_Calling_Theme_IMage_Preview.class);
                        i53.putExtra("theampath1", imgForDb);
                        ThemeAdapter.context.startActivity(i53);
                        this.holder.thumbnail.setVisibility(View.VISIBLE);
                    } else if (SP_Helper.getValueFromSharedprefrence(ThemeAdapter.context, SP_Helper.THEME_IMAGE, "").equals(this.host.themeFolder + this.host.themeName + ".jpg")) {
                        Toast.makeText(ThemeAdapter.context, "This wallpaper is already set in call screen.", Toast.LENGTH_SHORT).show();
                    } else {
                        this.holder.thumbnail.setVisibility(View.VISIBLE);
                        DataItem dataItem3 = this.host.items.get(this.position);
                        String imgForDb2 = dataItem3.getFileName().substring(dataItem3.getFileName().lastIndexOf("/") + 1, dataItem3.getFileName().lastIndexOf("."));
                        Intent i54 = new Intent(ThemeAdapter.context, Activity_Calling_Theme_IMage_Preview.class);
                        i54.putExtra("theampath1", imgForDb2);
                        ThemeAdapter.context.startActivity(i54);
                    }
                } else {
                    // A file not yet on disk is fetched by ThemeDownloadTask, which gets the host
                    // adapter and the full file name.
                    new ThemeDownloadTask(this.host).execute(new String[]{this.host.items.get(this.position).getFileName()});
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(ThemeAdapter.context);
                View customLayout = View.inflate(ThemeAdapter.context, R.layout.premium_dialog, null);
                builder.setView(customLayout);
                AlertDialog dialog = builder.create();
                dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
                Button watchbtn = (Button) r81.h(is_protect, dialog.getWindow(), customLayout, R.id.btn_watch);
                Button skipbtn = (Button) customLayout.findViewById(R.id.btn_skip);
                TextView premiumTextView = (TextView) customLayout.findViewById(R.id.premium_text);
                TextView premiumTypeTextView = (TextView) customLayout.findViewById(R.id.premiunType);
                AppUtils.setResourceText(ThemeAdapter.context, R.string.premiumcallscreenvimage, premiumTypeTextView);
                premiumTextView.setText(ThemeAdapter.context.getResources().getString(R.string.watchvideotounlock));
                // Watch and skip both receive the same dialog. The watch listener also receives
                // this listener, which gives it access to the adapter and row position.
                watchbtn.setOnClickListener(new RewardDialogClickListener(this, dialog));
                skipbtn.setOnClickListener(new ThemeBillingDialogListener(dialog));
                dialog.show();
            }
        } else {
            Toast.makeText(ThemeAdapter.context, "Ads Layout", Toast.LENGTH_SHORT).show();
        }
    }
}
