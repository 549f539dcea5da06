/*
 * Switch listener that rebuilds a theme's preview image each time the blur switch changes. It
 * picks one of three image sources from the activity's fields: the in-memory wallpaperDrawable, a
 * .jpg file built from themeFolderPath and themePath, or themePath used as it is. For each source
 * it issues either a request transformed with ImageTransformation(3) or a plain one, aimed at
 * themeImageView. Constant.isWallpapaerChecked records whether the last request was the
 * transformed one.
 */
package app.callscreen.listeners;

import android.graphics.drawable.Drawable;

import app.imaging.load.ImageOptions;
import app.imaging.load.LoadOption;
import app.imaging.request.TransformOptions;
import app.imaging.transform.ImageTransformation;
import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SwitchButton;

public final class ButtonPreviewWallpaperListener implements SwitchButton.OnCheckedChangeListener {
    public final ButtonImagePreviewActivity activity;

    public ButtonPreviewWallpaperListener(ButtonImagePreviewActivity activity) {
        this.activity = activity;
    }

    // Reloads the theme image, transformed while the blur switch is on
    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        final ButtonImagePreviewActivity activity = this.activity;
        boolean isJpg = activity.fileExtension.equals("jpg");
        LoadOption loadOption = ImageOptions.loadOption;
        com.bumptech.glide.m_2 blurredRequest;
        com.bumptech.glide.m_2 plainRequest;
        // Only an empty extension enters this branch; "jpg" and every other extension load
        // themePath as a direct path in the else branch.
        if (!isJpg && activity.fileExtension.equals("")) {
            // An empty themePath leaves no file to build, so wallpaperDrawable is the source;
            // otherwise the name is joined to the folder with a .jpg suffix, e.g. folder "/t" and
            // name "a" give "/t/a.jpg".
            if (activity.themePath.equals("")) {
                // Each blurred branch sends its request to the view and returns at once, so only
                // the plain requests reach the shared tail at the end.
                if (activity.blurSwitch.isChecked()) {
                    blurredRequest = (com.bumptech.glide.m_2) com.bumptech.glide.b_2
                            .f(activity.previewActivity)
                            .e(Drawable.class)
                            .A(activity.wallpaperDrawable)
                            .v(TransformOptions.of(new ImageTransformation(3)))
                            .e(loadOption);
                    blurredRequest.y(activity.themeImageView);
                    Constant.isWallpapaerChecked = true;
                    return;
                }

                plainRequest = (com.bumptech.glide.m_2) com.bumptech.glide.b_2
                        .f(activity.previewActivity)
                        .e(Drawable.class)
                        .A(activity.wallpaperDrawable)
                        .b();
            } else {
                if (activity.blurSwitch.isChecked()) {
                    // Unlike the other two blurred branches, this one adds no loadOption step.
                    blurredRequest = com.bumptech.glide.b_2
                            .f(activity.previewActivity)
                            .k(activity.themeFolderPath + "/" + activity.themePath + ".jpg")
                            .v(TransformOptions.of(new ImageTransformation(3)));
                    blurredRequest.y(activity.themeImageView);
                    Constant.isWallpapaerChecked = true;
                    return;
                }

                plainRequest = (com.bumptech.glide.m_2) com.bumptech.glide.b_2
                        .f(activity.previewActivity)
                        .k(activity.themeFolderPath + "/" + activity.themePath + ".jpg")
                        .b();
            }
        } else {
            if (activity.blurSwitch.isChecked()) {
                blurredRequest = (com.bumptech.glide.m_2) com.bumptech.glide.b_2
                        .f(activity.previewActivity)
                        .k(activity.themePath)
                        .v(TransformOptions.of(new ImageTransformation(3)))
                        .e(loadOption);
                blurredRequest.y(activity.themeImageView);
                Constant.isWallpapaerChecked = true;
                return;
            }

            plainRequest = (com.bumptech.glide.m_2) com.bumptech.glide.b_2
                    .f(activity.previewActivity)
                    .k(activity.themePath)
                    .b();
        }

        // Reached only from the three plain branches, each of which assigns plainRequest; the flag
        // is set to false to match the untransformed image.
        plainRequest.y(activity.themeImageView);
        Constant.isWallpapaerChecked = false;
    }
}
