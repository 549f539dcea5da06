/*
 * On click, derives the theme's local name from its Datum file name, stores it on the adapter and
 * starts a ThemeDownloadTask when no matching .mp4 exists and a network is available.
 */
package app.callscreen.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.themes.Datum;

import util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class ThemeClickListener implements View.OnClickListener {
    public final WallpaperThemeAdapter screen;
    public final int position;
    public final ImageViewHolder holder;

    public ThemeClickListener(int i, ImageViewHolder imageViewHolder, WallpaperThemeAdapter wallpaperThemeAdapter) {
        this.screen = wallpaperThemeAdapter;
        this.position = i;
        this.holder = imageViewHolder;
    }

    @Override
    public void onClick(View view) {
        WallpaperThemeAdapter wallpaperThemeAdapter = this.screen;
        String str = wallpaperThemeAdapter.themeFolder;
        ArrayList arrayList = wallpaperThemeAdapter.themes;
        int i = this.position;
        String fileName = ((Datum) arrayList.get(i)).getFileName();
        // Example: "v/t.ocean.mp4" gives the piece "/t.ocean" and themeName "ocean"; without a dot
        // before the extension the slash stays, as in "/ocean". themeName is set on the adapter
        // before the task starts.
        String substring = fileName.substring(fileName.lastIndexOf("/"), fileName.lastIndexOf("."));
        wallpaperThemeAdapter.themeName = substring.substring(substring.indexOf(".") + 1, substring.length());
        // If the file exists or isNetworkAvailable is false, the click does nothing more and the
        // download icon stays visible.
        if (!new File(AppUtils.buildFilePath(new StringBuilder().append(wallpaperThemeAdapter.themeFolder).append("/"), wallpaperThemeAdapter.themeName, ".mp4")).exists() && wallpaperThemeAdapter.isNetworkAvailable(wallpaperThemeAdapter.context)) {
            new ThemeDownloadTask(wallpaperThemeAdapter).execute(new String[]{((Datum) wallpaperThemeAdapter.themes.get(i)).getFileName()});
            // The icon is hidden as soon as the task starts, not when it finishes.
            this.holder.downloadIcon.setVisibility(View.GONE);
        }
    }
}
