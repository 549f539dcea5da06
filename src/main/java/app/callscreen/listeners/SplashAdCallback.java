/*
 * Full-screen ad callback for the splash screen that moves on once the ad is closed or fails to
 * show. If all permissions are held, it opens the language screen when no language is stored and
 * the main screen otherwise, then finishes the splash activity. Without all permissions it calls
 * openNextScreen instead. The failure path does the same and also logs the AdError.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zentelin.callscreen.icalldialer.activity.LanguageActivity;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.activity.SplashActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final SplashAdLoadCallback holder;

    public SplashAdCallback(SplashAdLoadCallback splashAdLoadCallback) {
        this.holder = splashAdLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity activity = this.holder.activity;
        if (SplashActivity.hasAllPermissions(activity)) {
            // No language chosen yet: show the language screen first
            activity.startActivity(activity.prefManager.getString("key_prefs_lang").matches("")
                    ? new Intent(activity.getApplicationContext(), LanguageActivity.class)
                    : new Intent(activity.getApplicationContext(), MainActivity.class));
            // finish runs after the next screen is started, so Back does not return to the splash.
            activity.finish();
        } else {
            activity.openNextScreen();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        SplashActivity activity = this.holder.activity;
        if (SplashActivity.hasAllPermissions(activity)) {
            // Same choice as on dismissal: the language screen when key_prefs_lang matches the
            // empty pattern, otherwise the main screen.
            activity.startActivity(activity.prefManager.getString("key_prefs_lang").matches("")
                    ? new Intent(activity.getApplicationContext(), LanguageActivity.class)
                    : new Intent(activity.getApplicationContext(), MainActivity.class));
            activity.finish();
        } else {
            activity.openNextScreen();
        }
        // The log is written after navigation, so the user moves on even when the ad cannot be
        // shown.
        Utils.logprintlog("TAG", "onAdFailedToShowFullScreenContent: " + adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
