/*
 * Handles confirmation of the call-button video preview. It clears the theme image setting,
 * records the video's path in two preference stores, and then moves to the Success screen. A
 * purchased user, or one without internet, goes straight there; otherwise an interstitial is shown
 * and CallButtonSuccessCallback continues from it.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;
import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/** Sets the previewed video as the theme video from the call-button preview. */
public final class ButtonVideoSetListener implements View.OnClickListener {

    public final ButtonVideoPreviewActivity activity;

    public ButtonVideoSetListener(ButtonVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ButtonVideoPreviewActivity outer = activity;
        SP_Helper.putValueInSharedpreference(outer.previewActivity, SP_Helper.THEME_IMAGE, "");
        SP_Helper.putbooleanValueInSharedpreference(outer, SP_Helper.THEME_IMAGE_boolean, false);
        PreferenceManager.Companion.getInstance(outer.previewActivity).putBoolean("isImageBg", true);
        SharedPreferences.Editor edt4 = outer.prefs.edit();
        // The path is the theme folder, a slash, the "theampath" intent extra and ".mp4". For
        // folder /x and extra clip1 it is /x/clip1.mp4. A missing extra appends the text "null",
        // giving /x/null.mp4.
        String file_path = outer.themeFolderPath + "/" + outer
                .getIntent().getStringExtra("theampath") + ".mp4";
        edt4.putString("theamvideo", file_path);
        edt4.apply();
        SP_Helper.putValueInSharedpreference(
                outer.previewActivity, SP_Helper.THEME_VIDEO, file_path);
        edt4.apply();

        // Both direct branches send the same success message and finish this activity, so back
        // navigation does not return to the preview.
        if(Constant.getPurchaseValueFromPref(activity)){
            Intent intent = new Intent(activity, Success.class);
            intent.putExtra("success", "call button set successfully");
            activity.startActivity(intent);
            activity.finish();
        }else {
            if (googleMasterOffline.getInstance().isInternetOn(activity)) {
                googleMasterOffline.getInstance()
                        .displayInterstitial(activity, new CallButtonSuccessCallback(this));
            } else {
                Intent intent = new Intent(activity, Success.class);
                intent.putExtra("success", "call button set successfully");
                activity.startActivity(intent);
                activity.finish();
            }
        }

        // The toast follows the branch, so it appears whether or not an interstitial was started.
        Toast.makeText(outer.previewActivity, "Set Caller Theam", Toast.LENGTH_SHORT).show();
    }
}
