/*
 * Handles the apply tap on the button image preview screen. It writes the chosen background into
 * shared preferences and then moves on to the Success screen. The branch taken depends on the
 * activity's themePath, the static Constant.isWallpapaerChecked flag and fileExtension. Every
 * branch ends with the same purchase check: buyers go straight to Success, while others get an
 * interstitial from googleMasterOffline when online, with navigation left to a callback built from
 * this listener. Offline non-buyers go straight to Success. All state lives in activity fields and
 * static Constant values.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;
import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class ButtonImageSetListener implements View.OnClickListener {
    public final ButtonImagePreviewActivity previewActivity;
    /**
     * Directory where blurred preview files are written; file names are joined to it with new
     * File(imagePath, name).
     */
    public final String imagePath;

    public ButtonImageSetListener(ButtonImagePreviewActivity buttonImagePreviewActivity,String imagePath){
        previewActivity =buttonImagePreviewActivity;
        this.imagePath=imagePath;
    }
    @Override
    public void onClick(View v) {
        // The literal theme path "default" is stored as theamvideo itself and sets
        // Constant.img_video; no image file is written on this path.
        if (previewActivity.themePath.equals("default")) {

            PreferenceManager.Companion.getInstance(previewActivity.previewActivity).putBoolean("isImageBg", false);
            Constant.img_video = true;
            SharedPreferences.Editor editor = previewActivity.prefs.edit();
            editor.putString("theamvideo", previewActivity.themePath);
            editor.apply();

            // Purchase state is read from preferences on every tap; when true no ad is shown,
            // Success opens at once and this activity finishes.
            if (Constant.getPurchaseValueFromPref(previewActivity)) {
                Intent intent = new Intent(previewActivity, Success.class);
                intent.putExtra("success", "call button set successfully");
                previewActivity.startActivity(intent);
                previewActivity.finish();
            } else {
                // When online, no Success intent is started here; what happens after the ad is up
                // to the CallButtonSetCallback handed to displayInterstitial.
                if (googleMasterOffline.getInstance().isInternetOn(previewActivity)) {
                    googleMasterOffline.getInstance().displayInterstitial(previewActivity, new CallButtonSetCallback(this));

                } else {
                    Intent intent = new Intent(previewActivity, Success.class);
                    intent.putExtra("success", "call button set successfully");
                    previewActivity.startActivity(intent);
                    previewActivity.finish();
                }
            }

            // Runs after navigation has been started or handed off, so BITMAP_IMAGE is cleared on
            // every path of the default branch, the ad path included.
            SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BITMAP_IMAGE, "");

        } else {

            // Save the blurred wallpaper preview
            if (Constant.isWallpapaerChecked) {

                // The bitmap saved below is whatever themeImageView currently renders, taken from
                // its drawing cache.
                previewActivity.themeImageView.buildDrawingCache();
                previewActivity.previewBitmap = previewActivity.themeImageView.getDrawingCache();

                // An empty themePath always writes to the fixed name wallpaper_blur.jpg and tags
                // BACKGROUND_BLUR as "system"; e.g. imagePath /x gives extraText
                // /x/wallpaper_blur.jpg.
                if (previewActivity.themePath.equals("")) {
                    File fullPath = new File(imagePath, "wallpaper_blur.jpg");
                    previewActivity.extraText = imagePath + File.separator + "wallpaper_blur.jpg";

                    // Any earlier file is removed first, so the blur matches the current
                    // wallpaper.
                    fullPath.delete();
                    // After the delete this passes unless the delete failed, in which case the old
                    // file is kept and not rewritten.
                    if (!fullPath.exists()) {
                        // try-with-resources closes the stream even when compress throws; a
                        // failure is only printed, so the preferences below are still written with
                        // a path to a file that may be missing or partial.
                        try (FileOutputStream outstr = new FileOutputStream(fullPath)) {
                            previewActivity.previewBitmap.compress(Bitmap.CompressFormat.PNG, 90, outstr);
                            outstr.flush();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BACKGROUND_BLUR, "system");
                } else {
                    // Each backgroundName gets its own cached file, e.g. "ocean" gives
                    // imagePath/ocean_blur.jpg; an existing file is reused as is, so it is not
                    // refreshed from the current view.
                    File fullLocalPath = new File(imagePath, previewActivity.backgroundName + "_blur.jpg");
                    previewActivity.extraText = imagePath + File.separator + previewActivity.backgroundName + "_blur.jpg";

                    if (!fullLocalPath.exists()) {
                        try (FileOutputStream outstr = new FileOutputStream(fullLocalPath)) {
                            previewActivity.previewBitmap.compress(Bitmap.CompressFormat.PNG, 90, outstr);
                            outstr.flush();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BACKGROUND_BLUR, "");
                }

                // For a non-empty fileExtension this replaces the BACKGROUND_BLUR value written
                // just above; both branches write "gallery", so any non-empty extension, jpg or
                // not, ends as "gallery", and an empty one keeps "system" or "".
                if (previewActivity.fileExtension.equals("jpg")) {
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BACKGROUND_BLUR, "gallery");
                } else if (!previewActivity.fileExtension.equals("")) {
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BACKGROUND_BLUR, "gallery");
                }

                PreferenceManager.Companion.getInstance(previewActivity.previewActivity).putBoolean("isImageBg", false);
                SharedPreferences.Editor editor = previewActivity.prefs.edit();
                // theamvideo gets the blur file path built above, so it names the saved blurred
                // file rather than the theme source.
                editor.putString("theamvideo", previewActivity.extraText);
                editor.apply();


                // Same navigation rule as the default branch, with CallButtonResultCallback on the
                // ad path.
                if (Constant.getPurchaseValueFromPref(previewActivity)) {
                    Intent intent = new Intent(previewActivity, Success.class);
                    intent.putExtra("success", "call button set successfully");
                    previewActivity.startActivity(intent);
                    previewActivity.finish();
                } else {
                    if (googleMasterOffline.getInstance().isInternetOn(previewActivity)) {
                        googleMasterOffline.getInstance().displayInterstitial(previewActivity, new CallButtonResultCallback(this));

                    } else {
                        Intent intent = new Intent(previewActivity, Success.class);
                        intent.putExtra("success", "call button set successfully");
                        previewActivity.startActivity(intent);
                        previewActivity.finish();
                    }
                }

                // Cleared after navigation has been started or handed off, as in the default
                // branch.
                SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BITMAP_IMAGE, "");


                // Normal theme image preview
            } else {

                // Built from the "theampath1" intent extra, e.g. themeFolderPath /t and extra blue
                // give /t/blue.jpg; a missing extra becomes the text null inside the path through
                // string concatenation.
                SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.THEME_IMAGE, previewActivity.themeFolderPath + "/" + previewActivity.getIntent().getStringExtra("theampath1") + ".jpg");
                SP_Helper.putbooleanValueInSharedpreference(previewActivity, SP_Helper.THEME_IMAGE_boolean, true);

                SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BACKGROUND_BLUR, "");

                PreferenceManager.Companion.getInstance(previewActivity.previewActivity).putBoolean("isImageBg", false);
                SharedPreferences.Editor editor = previewActivity.prefs.edit();
                // theamvideo is chosen by themePath and fileExtension. An empty themePath clears
                // it. Any non-empty extension stores the raw extra. Otherwise it stores the same
                // folder/extra.jpg path as THEME_IMAGE.
                if (previewActivity.themePath.equals("")) {
                    editor.putString("theamvideo", "");
                    editor.apply();
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BITMAP_IMAGE, "");
                } else if (previewActivity.fileExtension.equals("jpg")) {
                    editor.putString("theamvideo", previewActivity.getIntent().getStringExtra("theampath1"));
                    editor.apply();
                    String sharedbackgroundImage = Base64.encodeToString(new ByteArrayOutputStream().toByteArray(), 0);
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BITMAP_IMAGE, sharedbackgroundImage);
                } else if (!previewActivity.fileExtension.equals("")) {
                    editor.putString("theamvideo", previewActivity.getIntent().getStringExtra("theampath1"));
                    editor.apply();
                    String sharedbackgroundImage = Base64.encodeToString(new ByteArrayOutputStream().toByteArray(), 0);
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BITMAP_IMAGE, sharedbackgroundImage);
                } else {
                    editor.putString("theamvideo", previewActivity.themeFolderPath + "/" + previewActivity.getIntent().getStringExtra("theampath1") + ".jpg");
                    editor.apply();
                    SP_Helper.putValueInSharedpreference(previewActivity, SP_Helper.BITMAP_IMAGE, "");
                }


                // Navigation mirrors the other branches, with SuccessAfterAdCallback on the ad
                // path.
                if (Constant.getPurchaseValueFromPref(previewActivity)) {
                    Intent intent = new Intent(previewActivity, Success.class);
                    intent.putExtra("success", "call button set successfully");
                    previewActivity.startActivity(intent);
                    previewActivity.finish();
                } else {
                    if (googleMasterOffline.getInstance().isInternetOn(previewActivity)) {
                        googleMasterOffline.getInstance().displayInterstitial(previewActivity, new SuccessAfterAdCallback(this));

                    } else {
                        Intent intent = new Intent(previewActivity, Success.class);
                        intent.putExtra("success", "call button set successfully");
                        previewActivity.startActivity(intent);
                        previewActivity.finish();
                    }
                }

            }
        }
    }
}
