/*
 * Handles the result of loading an app open ad on the splash screen. On success it attaches
 * SplashAdCallback and shows the ad only when the process is at least started; otherwise it only
 * logs. On failure it leaves the splash screen. With all permissions granted, it goes to
 * LanguageActivity when no language is saved and to MainActivity otherwise, then finishes; without
 * them it calls openNextScreen.
 */
package app.callscreen.listeners;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zentelin.callscreen.icalldialer.activity.LanguageActivity;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.activity.SplashActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        appOpenAd.setFullScreenContentCallback(new SplashAdCallback(SplashAdLoadCallback.this));
        Lifecycle.State state = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        // The state checked is the whole process's, through ProcessLifecycleOwner; below STARTED
        // the ad is dropped and nothing navigates from here.
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            appOpenAd.show(activity);
        } else {
            Utils.logprintlog("TAG", "showAdIfAvailable: lifecycle error");
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Utils.logprintlog("LOG_TAG", "onAdFailedToLoad: " + loadAdError.getMessage());

        String[] permissions = SplashActivity.permissionsAndroid12;
        SplashActivity activity = this.activity;
        if (SplashActivity.hasAllPermissions(activity)) {
            // matches("") is true only for an empty saved key_prefs_lang value, which sends the
            // user to LanguageActivity.
            Intent intent = (activity.prefManager.getString("key_prefs_lang").matches(""))
                    ? new Intent(activity.getApplicationContext(), LanguageActivity.class)
                    : new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.openNextScreen();
        }
    }
}
