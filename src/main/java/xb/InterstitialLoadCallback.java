/*
 * Stores the loaded interstitial on the dark-mode activity through its setter, or stores null when
 * loading fails. Neither callback reads kind, so both act the same whatever kind was passed in.
 */
package xb;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zentelin.callscreen.icalldialer.activity.DarkmodeNew;

/**
 * Keeps the interstitial of the dark-mode screen once it loads (kind 1); a failed load clears it.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DarkmodeNew activity;
    public final int kind;

    public InterstitialLoadCallback(DarkmodeNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.setInterstitialAd(interstitialAd);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves the activity holding no ad, rather than one kept from an earlier
        // load.
        activity.setInterstitialAd(null);
    }
}
