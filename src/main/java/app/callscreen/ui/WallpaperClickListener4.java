/*
 * Handles a tap on a call-screen video theme, and the theme's database row decides the path. A
 * premium row opens an unlock dialog whose buttons go to WallpaperRewardClickListener2 and
 * WallpaperBillingClickListener. A free row starts a ThemeDownloadTask when its .mp4 is missing,
 * or otherwise opens the video preview activity with the theme's base name. themeName on the
 * shared adapter is rewritten on each free tap, and the download task uses it for its output path.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_VIdeo_Preview;
import com.zentelin.callscreen.icalldialer.model.themes.Datum;

import database.DatabaseHelper;
import util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class WallpaperClickListener4 implements View.OnClickListener {

    public final WallpaperThemeAdapter owner;
    public final int position;
    /**
     * When true the preview opens straight away. When false the tap first refuses a theme whose
     * path equals currentPath.
     */
    public final boolean setAsWallpaper;
    public final String currentPath;
    public final ImageViewHolder viewHolder;

    public WallpaperClickListener4(WallpaperThemeAdapter wallpaperThemeAdapter, int position, boolean setAsWallpaper, String citypath, ImageViewHolder viewHolder) {
        this.owner = wallpaperThemeAdapter;
        this.position = position;
        this.setAsWallpaper = setAsWallpaper;
        this.currentPath = citypath;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        WallpaperThemeAdapter wallpaperThemeAdapter = this.owner;
        DatabaseHelper databaseHelper = wallpaperThemeAdapter.database;
        ArrayList themes = wallpaperThemeAdapter.themes;
        int position = this.position;
        // The row is found by matching the FILE column to the theme's file name. A matching row
        // must exist, since getInt reads the first row without checking moveToFirst's result.
        Cursor cursor = databaseHelper.findByColumn("CALL_SCRREN_WALLPAPER_VIDEO", ((Datum) themes.get(position)).getFileName(), "FILE");
        cursor.moveToFirst();
        // PREMIUM 0 marks a free theme, and any other value leads to the unlock dialog.
        if (cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 0) {
            String fileName = ((Datum) this.owner.themes.get(this.position)).getFileName();
            // Worked example: dir/t1.mp4 slices to /t1, and with no inner dot indexOf gives -1, so
            // themeName keeps the slash. dir/pre.t1.mp4 slices to /pre.t1, and the part after its
            // first dot gives t1.
            String substring = fileName.substring(fileName.lastIndexOf("/"), fileName.lastIndexOf("."));
            this.owner.themeName = substring.substring(substring.indexOf(".") + 1, substring.length());

            // A theme counts as downloaded when the file built from themeFolder, a slash,
            // themeName and .mp4 exists.
            if (!new File(AppUtils.concat(new StringBuilder().append(this.owner.themeFolder).append("/"), this.owner.themeName, ".mp4")).exists()) {
                // not downloaded yet: fetch it when online
                if (this.owner.isNetworkAvailable(this.owner.context)) {
                    // Without a network the tap does nothing. After a download, the user taps
                    // again to reach the preview.
                    new ThemeDownloadTask(this.owner).execute(new String[]{((Datum) this.owner.themes.get(this.position)).getFileName()});
                }
                return;
            }
            if (!this.setAsWallpaper) {
                // Built from themeFolder, themeName and .mp4 with no slash added, and compared as
                // is with currentPath.
                String themePath = AppUtils.concat(new StringBuilder().append(this.owner.themeFolder), this.owner.themeName, ".mp4");
                if (this.currentPath.equals(themePath)) {
                    Toast.makeText(this.owner.context, "This wallpaper is already set in call screen.", Toast.LENGTH_SHORT).show();
                    return;
                }

                String themeFile = ((Datum) this.owner.themes.get(this.position)).getFileName();
                // Here the slice starts after the last slash, so dir/t1.mp4 gives t1, the value
                // sent as the theampath extra.
                String path = themeFile.substring(themeFile.lastIndexOf("/") + 1, themeFile.lastIndexOf("."));

                Intent intent = new Intent(this.owner.context, Activity_Calling_Theme_VIdeo_Preview.class);
                intent.putExtra("theampath", path);
                this.owner.context.startActivity(intent);

                return;
            } else {
                String themeFile = ((Datum) this.owner.themes.get(this.position)).getFileName();
                String path = themeFile.substring(themeFile.lastIndexOf("/") + 1, themeFile.lastIndexOf("."));

                Intent intent = new Intent(this.owner.context, Activity_Calling_Theme_VIdeo_Preview.class);
                intent.putExtra("theampath", path);
                this.owner.context.startActivity(intent);

                return;
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context);
            View dialogView = View.inflate(this.owner.context, R.layout.premium_dialog, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();

            // The window animation is set before show, and every view here comes from the inflated
            // premium_dialog layout.
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
            Button watchButton = (Button) r81.h(0, dialog.getWindow(), dialogView, R.id.btn_watch);
            Button skipButton = dialogView.findViewById(R.id.btn_skip);
            TextView premiumText = dialogView.findViewById(R.id.premium_text);
            TextView premiumTypeText = dialogView.findViewById(R.id.premiunType);
            premiumTypeText.setText(this.owner.activity.getResources().getString(R.string.premiumcallscreenvideo));
            premiumText.setText(this.owner.activity.getResources().getString(R.string.watchvideotounlock));
            // Both handlers receive this listener and the dialog it shows.
            watchButton.setOnClickListener(new WallpaperRewardClickListener2(this, dialog));
            skipButton.setOnClickListener(new WallpaperBillingClickListener(this, dialog));
            dialog.show();
        }
    }


}
