/*
 * Applies the chosen keypad wallpaper by writing the image path, text color and a background mode
 * to shared preferences. The path taken depends on Constant.isChecked and on whether the source is
 * "system". When isChecked is set, the current content layout is captured as a bitmap and saved as
 * a "_blur.jpg" file whose path is stored. Each path then either opens the Success screen directly
 * (purchase flag set, or offline) or shows an interstitial with its own callback and returns. The
 * single call site for Success is at the end of onClick.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;
import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WallpaperApplyClickListener implements View.OnClickListener {

    public final Activity_View_Keypad_Wallpaper activity;
    /**
     * Compared only against "system"; any other value takes the image branches.
     */
    public final String wallpaperSource;
    public final String directory;
    public final String textColor;
    public final String fileName;
    /**
     * An empty imagePath, on the path where isChecked is false, resets the wallpaper settings.
     */
    public final String imagePath;

    public WallpaperApplyClickListener(Activity_View_Keypad_Wallpaper activity, String wallpaperSource, String directory, String textColor, String fileName, String imagePath) {
        this.activity = activity;
        this.wallpaperSource = wallpaperSource;
        this.directory = directory;
        this.textColor = textColor;
        this.fileName = fileName;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        // When set, the on-screen content layout is captured as a bitmap and saved to a file, and
        // that file's path is stored instead of the raw source.
        boolean isChecked = Constant.isChecked;
        String wallpaperSource = this.wallpaperSource;
        String textColor = this.textColor;
        Activity_View_Keypad_Wallpaper activity = this.activity;
        Intent intent;
        googleMasterOffline instance;
        googleMasterOffline.MyCallback callback;
        if (isChecked) {
            String directory = this.directory;
            if (wallpaperSource.equals("system")) {
                activity.contentLayout.buildDrawingCache();
                // The drawing cache is built first, so getDrawingCache returns the layout as
                // currently rendered.
                activity.wallpaperBitmap = activity.contentLayout.getDrawingCache();
                // The snapshot is written on every apply, replacing any older file with the same
                // name.
                File imageFile = new File(directory, "wallpaper_blur.jpg");
                // The stored path is built from the same directory and name as imageFile, so the
                // preference points at the file just written.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(directory);
                String separator = File.separator;
                stringBuilder.append(separator);
                stringBuilder.append("wallpaper_blur.jpg");
                String filename = stringBuilder.toString();
                try {
                    FileOutputStream stream = new FileOutputStream(imageFile);
                    boolean written = activity.wallpaperBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                    stream.close();
                    // compress returns false when the bitmap could not be encoded; that case is
                    // turned into an exception so it follows the same failure path as a stream
                    // error.
                    if (!written) {
                        throw new IOException("Bitmap could not be written");
                    }
                } catch (Exception e) {
                    // A failed write is logged and nothing is stored in preferences.
                    e.printStackTrace();
                    Toast.makeText(activity, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                    return;
                }
                // These writes come after a successful file write, so preferences never point at a
                // snapshot that failed to save.
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.IMAGER, filename);
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.TEXT_COLOR, textColor);
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "system");
                // Buyers go straight to Success; otherwise, with internet on, an interstitial is
                // shown and this method returns, leaving the next step to KeypadWallpaperCallback.
                // Offline users go straight to Success.
                if (Constant.getPurchaseValueFromPref(activity)) {
                    intent = new Intent(activity, Success.class);
                } else if (googleMasterOffline.getInstance().isInternetOn(activity)) {
                    instance = googleMasterOffline.getInstance();
                    callback = new KeypadWallpaperCallback(this);
                    instance.displayInterstitial(activity, callback);
                    return;
                } else {
                    intent = new Intent(activity, Success.class);
                }
            } else {
                // A wallpaper named "Cropped Image" gets the mode "gallery"; any other name clears
                // the mode to "".
                if (activity.wallpaperName.equals("Cropped Image")) {
                    SP_Helper.putValueInSharedpreference(activity, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "gallery");
                } else {
                    SP_Helper.putValueInSharedpreference(activity, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "");
                }
                activity.contentLayout.buildDrawingCache();
                activity.wallpaperBitmap = activity.contentLayout.getDrawingCache();
                // The snapshot file is named after the wallpaper; for fileName "ocean" it is
                // directory/ocean_blur.jpg.
                File filepositio = new File(directory, fileName + "_blur.jpg");
                String nm = directory + File.separator + fileName + "_blur.jpg";

                // An existing snapshot with that name is reused, not rewritten; write errors here
                // are only printed, and the path is stored either way.
                if (!filepositio.exists()) {
                    try {
                        FileOutputStream ostream = new FileOutputStream(filepositio);
                        activity.wallpaperBitmap.compress(Bitmap.CompressFormat.PNG, 90, ostream);
                        ostream.flush();
                        ostream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SP_Helper.putValueInSharedpreference(activity, SP_Helper.IMAGER, nm);
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.TEXT_COLOR, textColor);


                if (Constant.getPurchaseValueFromPref(activity)) {
                    intent = new Intent(activity, Success.class);
                } else if (googleMasterOffline.getInstance().isInternetOn(activity)) {
                    instance = googleMasterOffline.getInstance();
                    // Each branch hands the interstitial a different callback class, so the step
                    // after the ad can differ by branch.
                    callback = new WallpaperSetCallback(this);
                    instance.displayInterstitial(activity, callback);
                    return;
                } else {
                    intent = new Intent(activity, Success.class);
                }
            }
        } else if (wallpaperSource.equals("system")) {

            // Without isChecked, no snapshot is taken; the literal "system" is stored as the image
            // and the mode is cleared.
            SP_Helper.putValueInSharedpreference(activity, SP_Helper.IMAGER, "system");
            SP_Helper.putValueInSharedpreference(activity, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "");
            SP_Helper.putValueInSharedpreference(activity, SP_Helper.TEXT_COLOR, textColor);

            if (Constant.getPurchaseValueFromPref(activity)) {
                intent = new Intent(activity, Success.class);
            } else if (googleMasterOffline.getInstance().isInternetOn(activity)) {
                instance = googleMasterOffline.getInstance();
                callback = new WallpaperSetSuccessCallback(this);
                instance.displayInterstitial(activity, callback);
                return;
            } else {
                intent = new Intent(activity, Success.class);
            }
        } else {
            String imagePath = this.imagePath;
            // An empty path resets IDIOM to 0, clears the image, color and mode, and goes to
            // Success without the purchase or interstitial check.
            if (imagePath.equals("")) {

                SP_Helper.putIntValueInSharedpreference(activity,SP_Helper.IDIOM,0) ;
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.IMAGER, "");
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.TEXT_COLOR, "");
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "");
                intent = new Intent(activity, Success.class);

            }else {
                // A non-empty path is stored as given, without taking a snapshot.
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.IMAGER, imagePath);
                SP_Helper.putValueInSharedpreference(activity, SP_Helper.TEXT_COLOR, textColor);
                if (activity.wallpaperName.equals("Cropped Image")) {
                    SP_Helper.putValueInSharedpreference(activity, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "gallery");
                } else {
                    SP_Helper.putValueInSharedpreference(activity, SP_Helper.IS_KEYPAD_BACKGROUND_BLUR, "");
                }
                if (Constant.getPurchaseValueFromPref(activity)) {
                    intent = new Intent(activity, Success.class);
                } else if (googleMasterOffline.getInstance().isInternetOn(activity)) {
                    instance = googleMasterOffline.getInstance();
                    callback = new WallpaperSetCallback2(this);
                    instance.displayInterstitial(activity, callback);
                    return;
                } else {
                    intent = new Intent(activity, Success.class);
                }
            }
        }
        // Reached only by the branches that did not return after starting an interstitial; each of
        // them has assigned intent.
        intent.putExtra("success", "Keypad Wallpaper set Successfully");
        activity.startActivity(intent);
        // The wallpaper screen finishes after Success is started, so backing out of Success does
        // not return to it.
        activity.finish();
    }
}
