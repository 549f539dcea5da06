/*
 * Saves the selected language code on tap and moves on from the language screen.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.GuideActivity;
import com.zentelin.callscreen.icalldialer.activity.LanguageActivity;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class LanguageContinueListener implements View.OnClickListener {
    public final LanguageActivity activity;

    public LanguageContinueListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // matches("") is true only for an empty currentLanguage, the first-run case; the chosen
        // code is saved without applying the locale here.
        if (activity.currentLanguage.matches("")) {
            activity.prefManager.setString("key_prefs_lang", activity.languageCodes[activity.selectedIndex]);
            // The "openguid" flag decides whether to go straight to MainActivity or to show
            // GuideActivity first.
            if (this.activity.prefManager.getBoolean("openguid")) {
                intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
            } else {
                intent = new Intent(this.activity.getApplicationContext(), GuideActivity.class);
            }
        } else {
            // Later runs save the code, apply the locale at once and always return to
            // MainActivity.
            activity.prefManager.setString("key_prefs_lang", activity.languageCodes[activity.selectedIndex]);
            Utils.setApplicationLocale(activity.languageCodes[activity.selectedIndex], activity);
            intent = new Intent(this.activity, MainActivity.class);
        }
        this.activity.startActivity(intent);
        // The language screen is finished after the next screen starts, so back does not return to
        // it.
        this.activity.finish();
    }
}
