/*
 * Redraws the wallpaper preview whenever the blur switch changes and records the choice in a
 * shared flag in Constant.
 */
package app.callscreen.listeners;

import android.graphics.drawable.Drawable;

import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SwitchButton;

public final class WallpaperSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final Activity_View_Keypad_Wallpaper activity;
    public final String wallpaperType;

    public WallpaperSwitchListener(Activity_View_Keypad_Wallpaper activity, String wallpaperType) {
        this.activity = activity;
        this.wallpaperType = wallpaperType;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        // Unlike the tap listener, the "system" branch writes Constant.isWallpapaerChecked, while
        // the other wallpapers write Constant.isChecked.
        if (this.wallpaperType.equals("system")) {
            // A system wallpaper loads wallpaperDrawable; with blur on, a za.a_2 transform with
            // the value 3 is applied.
            if (this.activity.blurSwitch.isChecked()) {
                com.bumptech.glide.b_2.b(this.activity).c(this.activity).e(Drawable.class)
                        .A(this.activity.wallpaperDrawable)
                        .v(b4.g_2.u(new za.a_2(3)))
                        .y(this.activity.backgroundImage);
                Constant.isWallpapaerChecked = true;
            } else {
                ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(this.activity).c(this.activity).e(Drawable.class)
                        .A(this.activity.wallpaperDrawable).b())
                        .y(this.activity.backgroundImage);
                Constant.isWallpapaerChecked = false;
            }
        } else if (this.activity.blurSwitch.isChecked()) {
            com.bumptech.glide.b_2.b(this.activity).c(this.activity)
                    .k(this.wallpaperType)
                    .v(b4.g_2.u(new za.a_2(1)))
                    .y(this.activity.backgroundImage);
            Constant.isChecked = true;
        } else {
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(this.activity).c(this.activity)
                    .k(this.wallpaperType).b())
                    .y(this.activity.backgroundImage);
            Constant.isChecked = false;
        }
    }
}
