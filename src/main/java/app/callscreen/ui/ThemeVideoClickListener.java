/*
 * Handles a tap on a video theme. If its .mp4 is missing, ThemeDownloadTask starts when a network
 * is available. Otherwise Activity_Calling_Theme_VIdeo_Preview opens, except that when
 * forCallScreen is false and currentPath already names this theme's file, a toast is shown
 * instead.
 */
package app.callscreen.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_VIdeo_Preview;

import java.io.File;

import util.AppUtils;

public final class ThemeVideoClickListener implements View.OnClickListener {
    public final WallpaperThemeAdapter owner;
    public final int position;
    public final boolean forCallScreen;
    public final String currentPath;

    public ThemeVideoClickListener(WallpaperThemeAdapter adapter, int position, boolean forCallScreen, String currentPath) {
        this.owner = adapter;
        this.position = position;
        this.forCallScreen = forCallScreen;
        this.currentPath = currentPath;
    }

    public final void onClick(View view) {
        WallpaperThemeAdapter adapter = this.owner;
        String str = adapter.selectedName;


        String fileName = adapter.themes.get(this.position).getFileName();
        // themeName is the part between the last "/" and the last ".", minus anything up to its
        // first dot: "v/ocean.mp4" gives "/ocean", and "v/pack.ocean.mp4" gives "ocean".
        String substring = fileName.substring(fileName.lastIndexOf("/"), fileName.lastIndexOf("."));
        String substring2 = substring.substring(substring.indexOf(".") + 1, substring.length());
        adapter.themeName = substring2;

        // The existence check puts "/" after themeFolder, while the currentPath comparison below
        // builds its path without it.
        String buildPath2 = AppUtils.buildPath(new StringBuilder().append(adapter.themeFolder).append("/"), adapter.themeName, ".mp4");

        if (!new File(buildPath2).exists()) {
            // With no network the click does nothing and shows no message.
            if (adapter.isNetworkAvailable(adapter.context)) {
                new ThemeDownloadTask(adapter).execute(new String[]{adapter.themes.get(this.position).getFileName()});
            }
        }

        else {
            if (!this.forCallScreen) {
                String checkThemePath = AppUtils.buildPath(new StringBuilder().append(adapter.themeFolder), adapter.themeName, ".mp4");

                    // A match means this exact file is already the current theme, so the preview
                    // is not opened.
                    if (this.currentPath.equals(checkThemePath)) {
                        Toast.makeText(adapter.context, "This wallpaper is already set in call screen.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                    String fileName2 = adapter.themes.get(this.position).getFileName();
                    // The preview extra is the name after the last "/" with its dots kept:
                    // "v/pack.ocean.mp4" sends "pack.ocean", not themeName's "ocean".
                    String substring3 = fileName2.substring(fileName2.lastIndexOf("/") + 1, fileName2.lastIndexOf("."));
                    Intent intent = new Intent(adapter.context, Activity_Calling_Theme_VIdeo_Preview.class);

                        intent.putExtra("theampath", substring3);
                        adapter.context.startActivity(intent);
                     }
            } else {
                // For the call screen the preview opens without comparing against currentPath.
                String fileName2 = adapter.themes.get(this.position).getFileName();
                String substring3 = fileName2.substring(fileName2.lastIndexOf("/") + 1, fileName2.lastIndexOf("."));
                    Intent intent2 = new Intent(adapter.context, Activity_Calling_Theme_VIdeo_Preview.class);
                intent2.putExtra("theampath", substring3);
                adapter.context.startActivity(intent2);
            }
        }
    }
}
