/*
 * Reacts to the blur switch on the calling theme image preview by building a Glide request chain
 * that ends with previewActivity.backgroundImage. It also sets Constant.isWallpapaerChecked to
 * match blurSwitch.isChecked(), which is read instead of the isChecked argument. The source
 * depends on the extension. Any non-empty extension uses themePath as a full path. An empty
 * extension with a themePath uses themeFolder/themePath.jpg. An empty extension with no themePath
 * uses the activity's wallpaperDrawable, requested as a Drawable. Each source has one chain for
 * switch on and one for switch off.
 */
package app.callscreen.listeners;

import android.graphics.drawable.Drawable;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SwitchButton;

public final class ThemeWallpaperCheckedListener implements SwitchButton.OnCheckedChangeListener {
    public final Activity_Calling_Theme_IMage_Preview previewActivity;

    public ThemeWallpaperCheckedListener(Activity_Calling_Theme_IMage_Preview imagePreviewActivity){
      previewActivity = imagePreviewActivity;
    }
    @Override
    public final void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
        // A jpg extension goes straight to the last pair of branches; e.g. themePath /s/a.jpg is
        // used exactly as given.
        if (!previewActivity.fileExtension.equals("jpg")) {
            // Any other non-empty extension also treats themePath as a full path, the same as jpg.
            if (previewActivity.fileExtension.equals("")) {
                // With no extension, themePath is a name inside themeFolder, e.g. folder /t and
                // themePath blue give /t/blue.jpg; an empty themePath falls to wallpaperDrawable.
                if (!previewActivity.themePath.equals("")) {
                    // Every switch-on chain adds the call taking new za.a_2(3), and all but the
                    // themeFolder one also add DiskCacheStrategy.ALL; the switch-off chains have
                    // neither.
                    if (previewActivity.blurSwitch.isChecked()) {
                        com.bumptech.glide.b_2.f(previewActivity.currentActivity)
                                .k(previewActivity.themeFolder + "/" + previewActivity.themePath + ".jpg")
                                .v(b4.g_2.u(new za.a_2(3)))
                                .y(previewActivity.backgroundImage);
                        // ButtonImageSetListener reads this static flag to decide whether to save
                        // the image view's drawing cache, so every branch writes it.
                        Constant.isWallpapaerChecked = true;
                    } else {
                        ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(previewActivity.currentActivity).k(previewActivity.themeFolder + "/" + previewActivity.themePath + ".jpg").b()).y(previewActivity.backgroundImage);
                        // Every switch-off branch writes false, so the flag never stays true after
                        // the switch is turned off.
                        Constant.isWallpapaerChecked = false;
                    }
                } else if (previewActivity.blurSwitch.isChecked()) {
                    ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(previewActivity.currentActivity).e(Drawable.class)
                            .A(previewActivity.wallpaperDrawable)
                            .v(b4.g_2.u(new za.a_2(3)))
                            .e(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                            .y(previewActivity.backgroundImage);
                    Constant.isWallpapaerChecked = true;
                } else {
                    ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(previewActivity.currentActivity).e(Drawable.class).A(previewActivity.wallpaperDrawable).b()).y(previewActivity.backgroundImage);
                    Constant.isWallpapaerChecked = false;
                }
            } else if (previewActivity.blurSwitch.isChecked()) {
                ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(previewActivity.currentActivity).k(previewActivity.themePath)
                        .v(b4.g_2.u(new za.a_2(3)))
                        .e(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .y(previewActivity.backgroundImage);
                Constant.isWallpapaerChecked = true;
            } else {
                ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(previewActivity.currentActivity).k(previewActivity.themePath).b()).y(previewActivity.backgroundImage);
                Constant.isWallpapaerChecked = false;
            }

        } else if (previewActivity.blurSwitch.isChecked()) {
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(previewActivity.currentActivity).k(previewActivity.themePath)
                    .v(b4.g_2.u(new za.a_2(3)))
                    .e(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .y(previewActivity.backgroundImage);
            Constant.isWallpapaerChecked = true;
        } else {
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(previewActivity.currentActivity).k(previewActivity.themePath).b()).y(previewActivity.backgroundImage);
            Constant.isWallpapaerChecked = false;
        }

    }
}
