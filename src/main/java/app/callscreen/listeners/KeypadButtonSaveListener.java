/*
 * Saves the keypad button style picked on the preview screen, then moves on to the Success screen.
 * The preferences written depend on mobile_theme_button_path. "default" clears CONSOLE and stores
 * the buttonbgcolor resource id. "color_select" also clears CONSOLE, stores colorValue and sets
 * COLOR_SELECT. Any other path is stored in CONSOLE, with COLOR set to 0 and COLOR_SELECT to
 * false. In each branch, a purchased app or an offline device goes straight to Success; otherwise
 * an interstitial is shown, and its callback does the same navigation.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Keypad_Button_Preview;
import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class KeypadButtonSaveListener implements View.OnClickListener {

    public final Keypad_Button_Preview activity;
    public final int colorValue;

    public KeypadButtonSaveListener(Keypad_Button_Preview activity, int colorValue) {
        this.activity = activity;
        this.colorValue = colorValue;
    }

    @Override
    public void onClick(View view) {
        if (activity.mobile_theme_button_path.equals("default")) {
            SP_Helper.putValueInSharedpreference(activity, SP_Helper.CONSOLE, "");
            // This stores the resource id R.color.buttonbgcolor itself, not a resolved color,
            // while the color_select branch stores colorValue.
            SP_Helper.putIntValueInSharedpreference(activity, SP_Helper.COLOR, R.color.buttonbgcolor);

            // The preferences are written before this check, so the choice is saved whether or not
            // an interstitial follows.
            if (Constant.getPurchaseValueFromPref(activity)) {
                Intent successIntent = new Intent(activity, Success.class);
                successIntent.putExtra("success", "Default Keypad Button set SuccessFully");
                activity.startActivity(successIntent);
                activity.finish();
                return;
            }

            // With no connection, the ad step is skipped and the Success screen opens at once.
            if (!googleMasterOffline.getInstance().isInternetOn(activity)) {
                Intent successIntent = new Intent(activity, Success.class);
                successIntent.putExtra("success", "Default Keypad Button set SuccessFully");
                activity.startActivity(successIntent);
                activity.finish();
                return;
            }

            // Navigation moves into the callback, so this branch returns without finishing the
            // activity itself.
            googleMasterOffline.getInstance().displayInterstitial(activity, new DefaultKeypadCallback(this));
            return;
        }

        if (activity.mobile_theme_button_path.equals("color_select")) {
            // COLOR_SELECT true marks that COLOR holds a picked color; the path branch below
            // writes false.
            SP_Helper.putbooleanValueInSharedpreference(activity, SP_Helper.COLOR_SELECT, true);
            SP_Helper.putValueInSharedpreference(activity, SP_Helper.CONSOLE, "");
            SP_Helper.putIntValueInSharedpreference(activity, SP_Helper.COLOR, colorValue);

            if (Constant.getPurchaseValueFromPref(activity)) {
                Intent successIntent = new Intent(activity, Success.class);
                successIntent.putExtra("success", "Default Keypad Button set SuccessFully");
                activity.startActivity(successIntent);
                activity.finish();
                return;
            }

            if (!googleMasterOffline.getInstance().isInternetOn(activity)) {
                Intent successIntent = new Intent(activity, Success.class);
                successIntent.putExtra("success", "Default Keypad Button set SuccessFully");
                activity.startActivity(successIntent);
                activity.finish();
                return;
            }

            googleMasterOffline.getInstance().displayInterstitial(activity, new KeypadColorSuccessCallback(this));
            return;
        }

        // Resetting COLOR and COLOR_SELECT stops values from an earlier color choice from staying
        // next to the new CONSOLE path.
        SP_Helper.putIntValueInSharedpreference(activity, SP_Helper.COLOR, 0);
        SP_Helper.putValueInSharedpreference(activity, SP_Helper.CONSOLE, activity.mobile_theme_button_path);
        SP_Helper.putbooleanValueInSharedpreference(activity, SP_Helper.COLOR_SELECT, false);

        if (Constant.getPurchaseValueFromPref(activity)) {
            Intent successIntent = new Intent(activity, Success.class);
            successIntent.putExtra("success", "Default Keypad Button set SuccessFully");
            activity.startActivity(successIntent);
            activity.finish();
            return;
        }

        if (!googleMasterOffline.getInstance().isInternetOn(activity)) {
            Intent successIntent = new Intent(activity, Success.class);
            successIntent.putExtra("success", "Default Keypad Button set SuccessFully");
            activity.startActivity(successIntent);
            activity.finish();
            return;
        }

        // All three branches use the same success message text, whichever style was saved.
        googleMasterOffline.getInstance().displayInterstitial(activity, new KeypadDefaultSuccessCallback(this));
    }
}
