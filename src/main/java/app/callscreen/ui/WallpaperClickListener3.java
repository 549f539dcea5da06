/*
 * Download handler for a wallpaper video theme row. It looks up the theme's file in
 * CALL_SCRREN_WALLPAPER_VIDEO and proceeds only when PREMIUM is 0. It derives a theme name from
 * the file name. If themeFolder/name.mp4 is missing and the network is available, it starts a
 * ThemeDownloadTask for the remote file.
 */
package app.callscreen.ui;

import android.database.Cursor;
import android.view.View;

import util.AppUtils;

import java.io.File;

public final class WallpaperClickListener3 implements View.OnClickListener {
  public final int position;
  public final  ImageViewHolder holder;
  public final WallpaperThemeAdapter adapter;
  public WallpaperClickListener3( int position,  ImageViewHolder holder,  WallpaperThemeAdapter wallpaperThemeAdapter) {
    this.adapter = wallpaperThemeAdapter;
    this.position = position;
    this.holder = holder;
  }


  @Override
  public void onClick(View v) {
      Cursor cursor = this.adapter.database.query("CALL_SCRREN_WALLPAPER_VIDEO", adapter.themes.get(position).getFileName(), "FILE");
      cursor.moveToFirst();
      // Only the first row matching the file name is read, and its PREMIUM value decides whether
      // anything happens.
      if(cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 0 ? true : false) {
          String fileName = this.adapter.themes.get(position).getFileName();
          // For a/cat.neon.mp4, the slice from the last slash to the last dot is /cat.neon, and
          // the text after its first dot is neon, which becomes themeName. If the slice has no
          // dot, indexOf gives -1, so the whole slice, slash included, is kept.
          String baseName = fileName.substring(fileName.lastIndexOf("/"), fileName.lastIndexOf("."));
          this.adapter.themeName = baseName.substring(baseName.indexOf(".") + 1, baseName.length());
          // Both conditions must hold: an existing file or no network means nothing happens.
          if(!new File(AppUtils.buildPath(new StringBuilder().append(this.adapter.themeFolder).append("/"), this.adapter.themeName,".mp4")).exists()&& this.adapter.isNetworkAvailable(this.adapter.context)) {
              new ThemeDownloadTask(this.adapter).execute(new String[]{adapter.themes.get(position).getFileName()});
              // downloadIcon is hidden as soon as the download has started.
              holder.downloadIcon.setVisibility(View.GONE);
          }
      }
  }
}
