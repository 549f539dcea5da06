/*
 * Applies the previewed theme video in one of two modes, chosen by the static
 * Constant.singleContact. In single-contact mode, the video path is stored under the contact
 * number as the key and as SINGLE_THEME_VIDEO. Otherwise it goes under "theamvideo" and
 * THEME_VIDEO, and isImageBg is set. Both modes clear the theme image and reach the Success screen
 * either directly or after an interstitial, using a different callback class per mode.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_VIdeo_Preview;
import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Sets the currently previewed theme video as the call-screen video, either for
 * the selected contact or for all calls. Without a purchase and with internet,
 * an interstitial is shown before the success screen.
 */
public final class ThemeVideoSetListener implements View.OnClickListener {

    public final Activity_Calling_Theme_VIdeo_Preview activity;

    public ThemeVideoSetListener(Activity_Calling_Theme_VIdeo_Preview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity_Calling_Theme_VIdeo_Preview outer = activity;
        if (Constant.singleContact) {
            SP_Helper.putValueInSharedpreference(outer.currentActivity, SP_Helper.THEME_IMAGE, "");
            SP_Helper.putbooleanValueInSharedpreference(outer, SP_Helper.THEME_IMAGE_boolean, false);
            SharedPreferences.Editor edt4 = outer.prefs.edit();
            // Built from the theme folder, a slash, the "theampath" extra and ".mp4", as in
            // /t/ocean.mp4 for folder /t and extra ocean. A missing extra yields /t/null.mp4.
            String file_path = outer.themeFolder + "/" + outer
                    .getIntent().getStringExtra("theampath") + ".mp4";
            // Concatenating with "" turns the contact number into the key string, so each contact
            // keeps its own video path in this preferences file. Setting a second video for the
            // same number replaces the first.
            edt4.putString(Constant.ContectNumber + "", file_path);
            edt4.apply();
            SP_Helper.putValueInSharedpreference(
                    outer.currentActivity, SP_Helper.SINGLE_THEME_VIDEO, file_path);
            edt4.apply();
            // A stored purchase skips the ad: the Success screen opens at once and this activity
            // finishes.
            if(Constant.getPurchaseValueFromPref(activity)){
                Intent intent = new Intent(activity, Success.class);
                intent.putExtra("success", "Wallpaper set successfully");
                activity.startActivity(intent);
                activity.finish();

            }else {
                // Without a purchase, an interstitial is shown only when online. Offline takes the
                // same direct path to Success as a purchase.
                if (googleMasterOffline.getInstance().isInternetOn(activity)) {
                    googleMasterOffline.getInstance()
                            .displayInterstitial(activity, new WallpaperSuccessCallback(this));
                } else {
                    Intent intent = new Intent(activity, Success.class);
                    intent.putExtra("success", "Wallpaper set successfully");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } else {
            SP_Helper.putValueInSharedpreference(outer.currentActivity, SP_Helper.THEME_IMAGE, "");
            SP_Helper.putbooleanValueInSharedpreference(outer, SP_Helper.THEME_IMAGE_boolean, false);
            // Only the all-calls mode sets isImageBg; the single-contact branch leaves that flag
            // as it was.
            PreferenceManager.Companion.getInstance(outer.currentActivity).putBoolean("isImageBg", true);
            SharedPreferences.Editor edt4 = outer.prefs.edit();
            String file_path = outer.themeFolder + "/" + outer
                    .getIntent().getStringExtra("theampath") + ".mp4";
            edt4.putString("theamvideo", file_path);
            edt4.apply();
            SP_Helper.putValueInSharedpreference(
                    outer.currentActivity, SP_Helper.THEME_VIDEO, file_path);
            edt4.apply();
            if(Constant.getPurchaseValueFromPref(activity)){
                Intent intent = new Intent(activity, Success.class);
                intent.putExtra("success", "Wallpaper set successfully");
                activity.startActivity(intent);
                activity.finish();

            }else {
                if (googleMasterOffline.getInstance().isInternetOn(activity)) {
                    googleMasterOffline.getInstance()
                            .displayInterstitial(activity, new WallpaperSuccessCallbackAlt(this));
                } else {
                    Intent intent = new Intent(activity, Success.class);
                    intent.putExtra("success", "Wallpaper set successfully");
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
        // Shown after both branches and on every path, including when an interstitial has just
        // been requested.
        Toast.makeText(outer.currentActivity, "Set Caller Theam", Toast.LENGTH_SHORT).show();
    }
}
