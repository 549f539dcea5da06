/*
 * On a tap, looks up the row's file in the KEYPAD_WALLPAPER table. For a non-premium entry it
 * stores a trimmed name on the adapter, and when the adapter reports a connection it hides
 * iconAnswer and starts an ImageDownloadTask with the full file name.
 */
package app.callscreen.ui;

import android.database.Cursor;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.background.DataItem;

public final class WallpaperClickListener implements View.OnClickListener {
    public final IconViewHolder viewHolder;
    public final BackgroundAdapter holder;
    public final int position;

    public WallpaperClickListener(BackgroundAdapter holder, int position, IconViewHolder viewHolder) {
        this.holder = holder;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Cursor cursor = this.holder.dbHelper.query("KEYPAD_WALLPAPER", ((DataItem) this.holder.items.get(this.position)).getFileName(), "FILE");
        cursor.moveToFirst();
        if (cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 0) {
            // For "img/theme.red.jpg" the slice from the last slash to the last dot is
            // "/theme.red", and the next line keeps "red"; with no dot in the slice, "/red" is
            // kept whole. The name must contain a slash before its last dot.
            String fullFilePath = ((DataItem) this.holder.items.get(this.position)).getFileName().substring(((DataItem) this.holder.items.get(this.position)).getFileName().lastIndexOf("/"), ((DataItem) this.holder.items.get(this.position)).getFileName().lastIndexOf("."));
            this.holder.fileName = fullFilePath.substring(fullFilePath.indexOf(".") + 1, fullFilePath.length());
            if (this.holder.isInternetAvailable(BackgroundAdapter.appContext)) {
                this.viewHolder.iconAnswer.setVisibility(View.GONE);
                new ImageDownloadTask(holder).execute(new String[]{((DataItem) this.holder.items.get(this.position)).getFileName()});
                DataItem item = (DataItem) this.holder.items.get(this.position);
            }
        }
        // The cursor is closed whether or not the entry was premium.
        cursor.close();

    }
}
