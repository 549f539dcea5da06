/*
 * Apply-button handler for the theme preview that records the chosen background in preferences and
 * then leaves for the Success screen. It branches first on whether act.themePath is "default". It
 * then branches on Constant.singleContact, storing under per-contact keys or under "theamvideo",
 * and on Constant.isWallpapaerChecked, either saving a PNG capture of the preview view as a blur
 * file or storing a theme image path or a Base64 bitmap. Apart from two early returns on failure,
 * each branch ends with the same exit: purchased users go straight to Success, online users see an
 * interstitial whose callback goes there, and offline users go there at once.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;
import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import imaging.BitmapHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class WallpaperApplyClickListener2 implements View.OnClickListener {
    /**
     * Preview screen whose fields (themePath, prefs, fileExtension, backgroundImage, pendingName
     * and others) are read and written throughout onClick.
     */
    public final Activity_Calling_Theme_IMage_Preview activity;
    /**
     * Folder given at construction and used as the parent directory for blur files; it is separate
     * from act.themePath, which is what the branches compare.
     */
    public final String themePath;

    public WallpaperApplyClickListener2(Activity_Calling_Theme_IMage_Preview activity, String themePath) {
        this.activity = activity;
        this.themePath = themePath;
    }

    @Override
    public void onClick(View v) {
            // All reads go through act; the anonymous callbacks use the activity field, which
            // holds the same object.
            final Activity_Calling_Theme_IMage_Preview act = activity;

            // The "default" path stores act.themePath itself; no image is captured or written to
            // disk.
            if (act.themePath.equals("default")) {
                // singleContact chooses per-contact storage: the path goes under
                // "SingleContecttheamvideo" with Constant.ContectNumber under "conteatNumber";
                // otherwise it goes under "theamvideo".
                if (Constant.singleContact) {
                    Constant.img_video = true;
                    SharedPreferences.Editor editor = act.prefs.edit();
                    editor.putString("SingleContecttheamvideo", act.themePath);
                    editor.putInt("conteatNumber", Constant.ContectNumber);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the values are readable before Success starts.
                    editor.apply();

                    // Exit sequence repeated in every branch: a true purchase flag skips ads;
                    // otherwise isInternetOn chooses between an interstitial, whose callback
                    // navigates, and navigating at once. finish() drops the preview so Back from
                    // Success does not land on it.
                    if (Constant.getPurchaseValueFromPref(act)) {
                        Intent mainIntent = new Intent(act, Success.class);
                        mainIntent.putExtra("success", "Wallpaper set successfully");
                        act.startActivity(mainIntent);
                        act.finish();
                    } else if (googleMasterOffline.getInstance().isInternetOn(act)) {
                        googleMasterOffline.getInstance().displayInterstitial(act, new googleMasterOffline.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent mainIntent = new Intent(activity, Success.class);
                                mainIntent.putExtra("success", "Wallpaper set successfully");
                                activity.startActivity(mainIntent);
                                activity.finish();
                            }
                        });
                    } else {
                        Intent mainIntent = new Intent(act, Success.class);
                        mainIntent.putExtra("success", "Wallpaper set successfully");
                        act.startActivity(mainIntent);
                        act.finish();
                    }
                } else {
                    // Only the all-calls default path clears "isImageBg"; the single-contact
                    // default path leaves it unchanged.
                    PreferenceManager.Companion.getInstance(act.currentActivity).putBoolean("isImageBg", false);
                    Constant.img_video = true;
                    SharedPreferences.Editor editor = act.prefs.edit();
                    editor.putString("theamvideo", act.themePath);
                    editor.apply();

                    if (Constant.getPurchaseValueFromPref(act)) {
                        Intent mainIntent = new Intent(act, Success.class);
                        mainIntent.putExtra("success", "Wallpaper set successfully");
                        act.startActivity(mainIntent);
                        act.finish();
                    } else if (googleMasterOffline.getInstance().isInternetOn(act)) {
                        googleMasterOffline.getInstance().displayInterstitial(act, new googleMasterOffline.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent mainIntent = new Intent(activity, Success.class);
                                mainIntent.putExtra("success", "Wallpaper set successfully");
                                activity.startActivity(mainIntent);
                                activity.finish();
                            }
                        });
                    } else {
                        Intent mainIntent = new Intent(act, Success.class);
                        mainIntent.putExtra("success", "Wallpaper set successfully");
                        act.startActivity(mainIntent);
                        act.finish();
                    }
                }

                // Runs after the exit code of both default branches, because startActivity and
                // finish do not end this method; it empties any encoded image stored under
                // BITMAP_IMAGE by an earlier apply.
                SP_Helper.putValueInSharedpreference(act, SP_Helper.BITMAP_IMAGE, "");

            } else {
                // Non-default themes: singleContact again chooses per-contact storage over the
                // global "theamvideo" key.
                if (Constant.singleContact) {
                    // When isWallpapaerChecked is set, the preview as currently drawn is captured:
                    // the view's drawing cache becomes previewBitmap, is saved as a blur file, and
                    // that file's path becomes pendingName.
                    if (Constant.isWallpapaerChecked) {
                        // buildDrawingCache must run before getDrawingCache so the bitmap reflects
                        // the current view; if the cache cannot be built, getDrawingCache returns
                        // null and compress then throws inside the try, where the catch handles
                        // it.
                        act.backgroundImage.buildDrawingCache();
                        act.previewBitmap = act.backgroundImage.getDrawingCache();

                        // With act.themePath empty, the capture goes to the fixed name
                        // "wallpaper_blur.jpg" in the themePath folder and BACKGROUND_BLUR becomes
                        // "system".
                        if (act.themePath.equals("")) {

                            File imageFile = new File(themePath, "wallpaper_blur.jpg");
                            // pendingName repeats the File's path as a string: for themePath
                            // "/data/x" it is "/data/x/wallpaper_blur.jpg".
                            act.pendingName = themePath + File.separator + "wallpaper_blur.jpg";

                            // The file is rewritten on every apply, so pendingName points at the
                            // latest capture. A failed write stops here without storing anything.
                            try (FileOutputStream b = new FileOutputStream(imageFile)) {
                                // PNG is lossless, so the quality value 90 has no effect; the
                                // bytes written are PNG whatever the file name says.
                                act.previewBitmap.compress(Bitmap.CompressFormat.PNG, 90, b);
                                b.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(act.currentActivity, "Something went wrong!!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "system");
                        } else {
                            // Otherwise the capture is named after act.imageSource: "beach" gives
                            // "beach_blur.jpg". An existing file of that name is kept rather than
                            // rewritten, so later applies with the same source reuse the first
                            // capture.
                            File imageFile = new File(themePath, act.imageSource + "_blur.jpg");
                            act.pendingName = themePath + File.separator + act.imageSource + "_blur.jpg";

                            if (!imageFile.exists()) {
                                try {
                                    FileOutputStream b = new FileOutputStream(imageFile);
                                    act.previewBitmap.compress(Bitmap.CompressFormat.PNG, 90, b);
                                    b.flush();
                                    b.close();
                                } catch (Exception e) {
                                    // A failed write here is only logged; pendingName still names
                                    // the path and storing continues.
                                    e.printStackTrace();
                                }
                            }
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "");
                        }

                        // Any non-empty fileExtension, "jpg" included, replaces the
                        // BACKGROUND_BLUR value set just above with "gallery"; an empty extension
                        // leaves "system" or "" in place.
                        if (act.fileExtension.equals("jpg"))
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "gallery");
                        else if (!act.fileExtension.equals(""))
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "gallery");

                        // pendingName, not act.themePath, is stored for the contact, so the saved
                        // path names the captured blur file.
                        SharedPreferences.Editor editor = act.prefs.edit();
                        editor.putString("SingleContecttheamvideo", act.pendingName);
                        editor.putInt("conteatNumber", Constant.ContectNumber);
                        editor.apply();

                        if (Constant.getPurchaseValueFromPref(act)) {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        } else if (googleMasterOffline.getInstance().isInternetOn(act)) {
                            googleMasterOffline.getInstance().displayInterstitial(act, new googleMasterOffline.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent mainIntent = new Intent(activity, Success.class);
                                    mainIntent.putExtra("success", "Wallpaper set successfully");
                                    activity.startActivity(mainIntent);
                                    activity.finish();
                                }
                            });
                        } else {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        }

                        // As in the default branch, BITMAP_IMAGE is emptied after the exit code
                        // has run.
                        SP_Helper.putValueInSharedpreference(act, SP_Helper.BITMAP_IMAGE, "");

                    } else {
                        // Without a capture, the theme image path is built from act.themeFolder
                        // and the "theampath1" intent extra: folder "themes" with extra "t5" gives
                        // "themes/t5.jpg", and a missing extra gives "themes/null.jpg".
                        SP_Helper.putValueInSharedpreference(act, SP_Helper.THEME_IMAGE, act.themeFolder + "/" + act.getIntent().getStringExtra("theampath1") + ".jpg");
                        SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "");

                        PreferenceManager.Companion.getInstance(act.currentActivity).putBoolean("isImageBg", false);

                        // In this branch the contact number, as a string, is itself the preference
                        // key, so each contact keeps its own entry; ContectNumber 3 writes key
                        // "3".
                        SharedPreferences.Editor editor = act.prefs.edit();
                        if (act.themePath.equals("")) {
                            // An empty act.themePath stores an empty value for the contact.
                            editor.putString(String.valueOf(Constant.ContectNumber), "");
                            editor.apply();
                        } else {

                            // True for any non-empty extension; act.themePath is stored for the
                            // contact only when BitmapHolder.bitmap is set before this click.
                            if (act.fileExtension.equals("jpg") || !act.fileExtension.equals("")) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // With no held bitmap, only a toast shows and nothing is stored
                                // for the contact. The Success navigation below is skipped.
                                if (BitmapHolder.bitmap == null) {
                                    Toast.makeText(act.currentActivity, "Something went wrong!!", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    BitmapHolder.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                    editor.putString(String.valueOf(Constant.ContectNumber), act.themePath);
                                    editor.apply();
                                }
                            } else {
                                // An empty extension stores the folder-plus-extra path for the
                                // contact instead of act.themePath.
                                editor.putString(String.valueOf(Constant.ContectNumber), act.themeFolder + "/" + act.getIntent().getStringExtra("theampath1") + ".jpg");
                                editor.apply();
                            }

                        }

                        if (Constant.getPurchaseValueFromPref(act)) {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        } else if (googleMasterOffline.getInstance().isInternetOn(act)) {
                            googleMasterOffline.getInstance().displayInterstitial(act, new googleMasterOffline.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent mainIntent = new Intent(activity, Success.class);
                                    mainIntent.putExtra("success", "Wallpaper set successfully");
                                    activity.startActivity(mainIntent);
                                    activity.finish();
                                }
                            });
                        } else {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        }
                    }

                } else {
                    // All-calls counterpart of the capture branch, with the same blur-file naming
                    // and BACKGROUND_BLUR rules; pendingName goes under "theamvideo" and
                    // "isImageBg" is cleared.
                    if (Constant.isWallpapaerChecked) {
                        act.backgroundImage.buildDrawingCache();
                        act.previewBitmap = act.backgroundImage.getDrawingCache();

                        if (act.themePath.equals("")) {
                            File imageFile = new File(themePath, "wallpaper_blur.jpg");
                            act.pendingName = themePath + File.separator + "wallpaper_blur.jpg";

                            // Unlike the single-contact branch, a failed write here is only logged
                            // and storing continues, so "theamvideo" can name a file that was
                            // never written.
                            try (FileOutputStream b = new FileOutputStream(imageFile)) {
                                act.previewBitmap.compress(Bitmap.CompressFormat.PNG, 90, b);
                                b.flush();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "system");
                        } else {
                            File imageFile = new File(themePath, act.imageSource + "_blur.jpg");
                            act.pendingName = themePath + File.separator + act.imageSource + "_blur.jpg";

                            // An existing blur file with this name is reused, as in the
                            // single-contact branch.
                            if (!imageFile.exists()) {
                                try (FileOutputStream b = new FileOutputStream(imageFile)) {
                                    act.previewBitmap.compress(Bitmap.CompressFormat.PNG, 90, b);
                                    b.flush();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "");
                        }

                        if (act.fileExtension.equals("jpg"))
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "gallery");
                        else if (!act.fileExtension.equals(""))
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "gallery");

                        PreferenceManager.Companion.getInstance(act.currentActivity).putBoolean("isImageBg", false);

                        SharedPreferences.Editor editor = act.prefs.edit();
                        editor.putString("theamvideo", act.pendingName);
                        editor.apply();

                        if (Constant.getPurchaseValueFromPref(act)) {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        } else if (googleMasterOffline.getInstance().isInternetOn(act)) {
                            googleMasterOffline.getInstance().displayInterstitial(act, new googleMasterOffline.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent mainIntent = new Intent(activity, Success.class);
                                    mainIntent.putExtra("success", "Wallpaper set successfully");
                                    activity.startActivity(mainIntent);
                                    activity.finish();
                                }
                            });
                        } else {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        }

                        // BITMAP_IMAGE is emptied here as in the other capture and default
                        // branches.
                        SP_Helper.putValueInSharedpreference(act, SP_Helper.BITMAP_IMAGE, "");

                    } else {

                        // Global theme-image branch: it stores the folder-plus-extra path under
                        // THEME_IMAGE and also sets THEME_IMAGE_boolean, which the single-contact
                        // branch does not.
                        SP_Helper.putValueInSharedpreference(act, SP_Helper.THEME_IMAGE, act.themeFolder + "/" + act.getIntent().getStringExtra("theampath1") + ".jpg");
                        SP_Helper.putbooleanValueInSharedpreference(act, SP_Helper.THEME_IMAGE_boolean, true);
                        SP_Helper.putValueInSharedpreference(act, SP_Helper.BACKGROUND_BLUR, "");

                        PreferenceManager.Companion.getInstance(act.currentActivity).putBoolean("isImageBg", false);

                        SharedPreferences.Editor editor = act.prefs.edit();

                        // An empty act.themePath clears both "theamvideo" and BITMAP_IMAGE.
                        if (act.themePath.equals("")) {
                            editor.putString("theamvideo", "");
                            editor.apply();
                            SP_Helper.putValueInSharedpreference(act, SP_Helper.BITMAP_IMAGE, "");
                        } else {
                            // For any non-empty extension, "theamvideo" receives the raw
                            // "theampath1" extra, without folder or ".jpg", and the held bitmap is
                            // stored as Base64 JPEG text in BITMAP_IMAGE.
                            if (act.fileExtension.equals("jpg") || !act.fileExtension.equals("")) {
                                editor.putString("theamvideo", act.getIntent().getStringExtra("theampath1"));
                                editor.apply();
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // A null BitmapHolder.bitmap only shows a toast here; unlike the
                                // single-contact branch it does not return, so "theamvideo" is
                                // already written and the exit still runs.
                                if (BitmapHolder.bitmap == null)
                                    Toast.makeText(act.currentActivity, "Something went wrong!!", Toast.LENGTH_SHORT).show();
                                else {
                                    // JPEG at quality 100 keeps the most detail. Base64.DEFAULT
                                    // inserts a line break every 76 characters, so the stored
                                    // string spans several lines and grows with the bitmap's size.
                                    BitmapHolder.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                    byte[] b = baos.toByteArray();
                                    String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                                    SP_Helper.putValueInSharedpreference(act, SP_Helper.BITMAP_IMAGE, encodedImage);
                                }
                            } else {
                                // An empty extension stores the full folder path with ".jpg" and
                                // empties BITMAP_IMAGE.
                                editor.putString("theamvideo", act.themeFolder + "/" + act.getIntent().getStringExtra("theampath1") + ".jpg");
                                editor.apply();
                                SP_Helper.putValueInSharedpreference(act, SP_Helper.BITMAP_IMAGE, "");
                            }

                        }

                        if (Constant.getPurchaseValueFromPref(act)) {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        } else if (googleMasterOffline.getInstance().isInternetOn(act)) {
                            googleMasterOffline.getInstance().displayInterstitial(act, new googleMasterOffline.MyCallback() {
                                @Override
                                public void callbackCall() {

                                    Intent mainIntent = new Intent(activity, Success.class);
                                    mainIntent.putExtra("success", "Wallpaper set successfully");
                                    activity.startActivity(mainIntent);
                                    activity.finish();
                                }
                            });
                        } else {
                            Intent mainIntent = new Intent(act, Success.class);
                            mainIntent.putExtra("success", "Wallpaper set successfully");
                            act.startActivity(mainIntent);
                            act.finish();
                        }
                    }
                }
            }
    }
}
