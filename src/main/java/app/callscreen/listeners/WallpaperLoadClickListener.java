/*
 * Reloads the wallpaper preview on tap, choosing the request from the wallpaper type and the blur
 * switch and recording the switch state in Constant.isChecked.
 */
package app.callscreen.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;
import com.zentelin.callscreen.icalldialer.utils.Constant;

public final class WallpaperLoadClickListener implements View.OnClickListener {
    public final Activity_View_Keypad_Wallpaper activity;
    public final String wallpaperType;

    public WallpaperLoadClickListener(Activity_View_Keypad_Wallpaper activity, String wallpaperType) {
        this.activity = activity;
        this.wallpaperType = wallpaperType;
    }

    @Override
    public void onClick(View view) {
        // The chain is built from the activity each time, and each branch ends by targeting
        // activity.backgroundImage.
        com.bumptech.glide.m_2 request;
        za.a_2 transform = null;
        // "system" loads the activity's wallpaperDrawable; any other value is passed to the
        // request chain as a string.
        if (wallpaperType.equals("system")) {
            // With blur on, a za.a_2 transform with the value 3 is applied through b4.g_2.u.
            if (activity.blurSwitch.isChecked()) {
                request = com.bumptech.glide.b_2.b(activity).c(activity).e(Drawable.class)
                        .A(activity.wallpaperDrawable);
                transform = new za.a_2(3);
                request.v(b4.g_2.u(transform)).y(activity.backgroundImage);
                Constant.isChecked = true;
                // Each branch returns right after setting the flag, so only one request is made
                // per tap.
                return;
            }
            request = com.bumptech.glide.b_2.b(activity).c(activity).e(Drawable.class)
                    .A(activity.wallpaperDrawable);
            ((com.bumptech.glide.m_2) request.b()).y(activity.backgroundImage);
            Constant.isChecked = false;
            return;
        }
        // For other wallpapers the blur transform gets the value 1 instead of 3.
        if (activity.blurSwitch.isChecked()) {
            request = com.bumptech.glide.b_2.b(activity).c(activity).k(wallpaperType);
            transform = new za.a_2(1);
            request.v(b4.g_2.u(transform)).y(activity.backgroundImage);
            Constant.isChecked = true;
        } else {
            request = com.bumptech.glide.b_2.b(activity).c(activity).k(wallpaperType);
            ((com.bumptech.glide.m_2) request.b()).y(activity.backgroundImage);
            Constant.isChecked = false;
        }
    }
}
