/*
 * Close-button handler for the wallpaper download dialog. A click dismisses the static
 * WallpaperThemeAdapter.themeDialog, which ThemeDownloadTask stored and showed in onPreExecute.
 */
package app.callscreen.ui;

import android.view.View;

public final class DownloadDismissListener implements View.OnClickListener {

    public final ThemeDownloadTask task;

    public DownloadDismissListener(ThemeDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        androidx.recyclerview.widget.n0_2 owner = task.owner;
        WallpaperThemeAdapter.themeDialog.dismiss();
    }
}
