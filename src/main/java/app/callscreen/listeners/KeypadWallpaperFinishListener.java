/*
 * Click handler that calls finish() on the Activity_View_Keypad_Wallpaper it holds, for any
 * clicked view.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;

public final class KeypadWallpaperFinishListener implements View.OnClickListener {
    public final Activity_View_Keypad_Wallpaper activity;

    public KeypadWallpaperFinishListener(Activity_View_Keypad_Wallpaper activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
