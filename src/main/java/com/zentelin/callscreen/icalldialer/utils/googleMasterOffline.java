/*
 * Loads and shows Google Mobile Ads formats (interstitials, a rewarded ad, fixed and adaptive
 * banners, medium rectangles and native ads) into views the caller passes in, and decides whether
 * an interstitial appears from purchase state, connectivity, click counters and a splash-failure
 * flag. Callers share one instance from getInstance, which holds the loaded ads and a single
 * pending MyCallback. Each display method stores the callback, then shows the ad if its field is
 * already loaded or calls the callback at once if not. The full-screen callbacks attached at load
 * time call it again when the ad is dismissed or fails to show, so the matching load method must
 * run before the display method. Native loaders inflate a layout and fill it through the populate
 * helpers; on failure they hide the placeholders or fall back to a medium rectangle or a standard
 * banner.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zentelin.callscreen.icalldialer.R;

import database.DatabaseHelper;

public class googleMasterOffline extends Activity {
    /**
     * Instance handed out by getInstance; every caller that goes through getInstance reads and
     * replaces the same ad fields and the same pending callback.
     */
    private static googleMasterOffline mInstance;
    /**
     * Set to true when the splash interstitial fails to load.
     * displayInterstitialClickshareddirecshow shows the high interstitial only while this is true
     * and clears it after a show. It is static, so it does not depend on which instance loaded the
     * splash ad.
     */
    public static boolean splashadfail;
    /**
     * Filled by loadHighintertialads and set back to null after the ad is dismissed or fails to
     * show, which triggers the next load. Display methods test it for null to choose between
     * showing the ad and running the callback at once.
     */
    public InterstitialAd highInterstitial;
    public InterstitialAd highInterstitialtimeresume;
    /**
     * Filled by splashloadintertialads and cleared as soon as the ad is shown, so the splash ad
     * can be shown at most once per load.
     */
    public InterstitialAd splashInterstitial;
    /**
     * Set by loadrewardads on success and to null on a failed load or after any show attempt in
     * displayReward; a null value makes displayReward return without doing anything.
     */
    public RewardedAd mainRewardedAd;
    AdView adViewBanner;
    NativeAdView adView;
    AdRequest highAdRequest, splashAdRequest, mainAdRequest, highAdRequesttimeresume;
    /**
     * The one pending continuation. Every display method overwrites it, and whichever path
     * finishes first (the immediate no-ad path or a full-screen callback) calls it and sets it to
     * null so it does not run twice. A second display call made before the first ad closes
     * replaces the earlier callback.
     */
    MyCallback myCallback;
    private String TAG = "GoogleMaster";
    private Dialog progressDialog;
    private DatabaseHelper database;
    /**
     * Set on the first layout pass seen by showBannerExample's listener. Nothing resets it, so on
     * this instance the banner is loaded once only, however many times showBannerExample runs.
     */
    private boolean initialLayoutComplete = false;
    /**
     * Last "adtimer" timestamp read by displayinterafterseconds, in milliseconds since the epoch.
     */
    private long timesecs;
    /**
     * 3,600,000 milliseconds, which is one hour.
     */
    private long timetoopenresume = 3600000L;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static googleMasterOffline getInstance() {
        if (mInstance == null) {
            mInstance = new googleMasterOffline();
        }
        return mInstance;
    }

    /**
     * Builds a 300x250 dp medium-rectangle AdView for the given unit id. The container must hold
     * views with the ids shimmer_banner, rectangle_banner_place and medium_rect, because it looks
     * them up inside ll_container. The placement is made visible before loading starts. On success
     * the shimmer is hidden and the frame's contents are replaced with the ad. On failure the
     * CardView the caller passed in is hidden.
     */
    private static void loadmediumrectangle(Activity activity, RelativeLayout ll_container, final String id, CardView relativeLayout) {

        RelativeLayout shimmer_banner = ll_container.findViewById(R.id.shimmer_banner);
        RelativeLayout rectangle_banner_placemedium = ll_container.findViewById(R.id.rectangle_banner_place);

        rectangle_banner_placemedium.setVisibility(View.VISIBLE);
        FrameLayout frameLayout_rect = ll_container.findViewById(R.id.medium_rect);
        AdView myRectangleAd = new AdView(activity);
        myRectangleAd.setAdUnitId(id);

        AdRequest adRequest = new AdRequest.Builder().build();
        myRectangleAd.setAdSize(AdSize.MEDIUM_RECTANGLE);
        myRectangleAd.loadAd(adRequest);
        myRectangleAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                shimmer_banner.setVisibility(View.GONE);
                frameLayout_rect.removeAllViews();
                frameLayout_rect.addView(myRectangleAd);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadAdError.getMessage();
                // A failed rectangle hides the whole card, so after a failed native load followed
                // by a failed rectangle, nothing is left on screen.
                relativeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Static bridge to the instance's loadBanner, used from showBannerExample's layout listener.
     */
    private static void loadBannerAd(googleMasterOffline googleMaster, Context context, FrameLayout adContainerView) {
        googleMaster.loadBanner(context, adContainerView);
    }

    /**
     * Static bridge to populateUnifiedNativeAdView, used by the native loaders' anonymous
     * listeners.
     */
    private static void populateNativeAdView(googleMasterOffline googleMaster, NativeAd nativeAd, NativeAdView adView) {
        googleMaster.populateUnifiedNativeAdView(nativeAd, adView);
    }

    /**
     * Static bridge to populateUnifiedNativeAdViewSmall, used by showNativeSmall.
     */
    private static void populateNativeAdViewSmall(googleMasterOffline googleMaster, NativeAd nativeAd, NativeAdView adView) {
        googleMaster.populateUnifiedNativeAdViewSmall(nativeAd, adView);
    }

    /**
     * Ungated show: it checks neither purchase state, connectivity nor counters. If no high
     * interstitial is loaded, the callback runs at once and is cleared.
     */
    public void displayInterstitial(final Activity activity, final MyCallback myCallback) {
        this.myCallback = myCallback;
        final PrefManager prefManager = new PrefManager(activity);
        if (highInterstitial != null) {
            highInterstitial.show(activity);
            // Stamps "adtimerresumeinter" when the show is requested. The dismiss callback in
            // loadHighintertialads writes it again with the later close time.
            prefManager.setLong("adtimerresumeinter", System.currentTimeMillis());
        } else {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
        }
    }

    /**
     * Frequency cap driven by the shared Utils.inClick counter against the Utils.appClick
     * threshold. For example, with appClick 3 and inClick starting at 1, calls one and two raise
     * inClick to 2 and then 3 and run the callback directly, and call three matches, resets
     * inClick to 1 and shows the ad. Only exact equality triggers a show; a count already above
     * the threshold keeps growing.
     */
    public void displayInterstitialClick(final Activity activity, final MyCallback myCallback) {
        this.myCallback = myCallback;
        int interstitialClickScore = Utils.appClick;
        String prefsLang = Utils.KEY_PREFS_LANGUAGE;
        boolean isconnectionAvailable = isInternetOn(activity);
        // With no connection the counter is left unchanged and the callback runs directly, so
        // offline calls do not count toward the next ad.
        if (isconnectionAvailable) {
            int clickTimes = Utils.inClick;
            if (clickTimes == interstitialClickScore) {
                // The counter restarts whenever the threshold is reached, even if no ad is loaded
                // and only the callback runs.
                Utils.inClick = 1;
                if (highInterstitial != null) {
                    highInterstitial.show(activity);
                } else {
                    if (this.myCallback != null) {
                        this.myCallback.callbackCall();
                        this.myCallback = null;
                    }
                }
            } else {
                Utils.inClick++;

                if (this.myCallback != null) {
                    this.myCallback.callbackCall();
                    this.myCallback = null;
                }
            }
        } else {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
        }
    }

    /**
     * The counter here is Utils.appClick, compared against Utils.inClick, so it changes the value
     * displayInterstitialClick uses as its threshold. For example, with inClick 3 and appClick 1,
     * the first three calls raise appClick to 2, 3 and 4 and run the callback, and the fourth call
     * (4 > 3) resets appClick to 1 and shows the ad. Purchased users and offline calls skip
     * straight to the callback.
     */
    public void displayInterstitialClickshared(final Activity activity, final MyCallback myCallback) {
        this.myCallback = myCallback;
        if (!Constant.getPurchaseValueFromPref(activity)) {
            boolean isconnectionAvailable = isInternetOn(activity);
            if (isconnectionAvailable) {
                int clickTimes = Utils.appClick;
                if (clickTimes > Utils.inClick) {
                    Utils.appClick = 1;
                    if (highInterstitial != null) {
                        highInterstitial.show(activity);
                    } else {
                        if (this.myCallback != null) {
                            this.myCallback.callbackCall();
                            this.myCallback = null;
                        }
                    }
                } else {
                    Utils.appClick++;
                    if (this.myCallback != null) {
                        this.myCallback.callbackCall();
                        this.myCallback = null;
                    }
                }
            } else {
                if (this.myCallback != null) {
                    this.myCallback.callbackCall();
                    this.myCallback = null;
                }
            }
        } else {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
        }
    }

    /**
     * One-shot fallback for a failed splash load. It shows the high interstitial only when
     * splashadfail is set and the user has not purchased. The flag is cleared only after a real
     * show, so if the high ad is not loaded yet, a later call can still show it.
     */
    public void displayInterstitialClickshareddirecshow(final Activity activity, final MyCallback myCallback) {
        this.myCallback = myCallback;
        if (!Constant.getPurchaseValueFromPref(activity)) {
            boolean isconnectionAvailable = isInternetOn(activity);
            if (isconnectionAvailable) {
                if (splashadfail) {
                    if (highInterstitial != null) {
                        highInterstitial.show(activity);
                        splashadfail = false;
                    } else {
                        if (this.myCallback != null) {
                            this.myCallback.callbackCall();
                            this.myCallback = null;
                        }
                    }
                } else {
                    if (this.myCallback != null) {
                        this.myCallback.callbackCall();
                        this.myCallback = null;
                    }
                }
            } else {
                if (this.myCallback != null) {
                    this.myCallback.callbackCall();
                    this.myCallback = null;
                }
            }
        } else {
            if (this.myCallback != null) {
                this.myCallback.callbackCall();
                this.myCallback = null;
            }
        }

    }

    /**
     * The dialog is shown and dismissed within the same call, before the interstitial is shown.
     * The context is cast to Activity for show, so a non-Activity context throws
     * ClassCastException. With no loaded ad, the callback runs immediately.
     */
    public void displayMainInterstitialDialog(Context context, MyCallback myCallback) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.ads_dialog);
        dialog.show();
        this.myCallback = myCallback;
        dialog.dismiss();
        this.myCallback = myCallback;
        if (highInterstitial != null) {
            highInterstitial.show((Activity) context);
        } else {
            if (myCallback != null) {
                myCallback.callbackCall();
                this.myCallback = null;
            }
        }

    }

    /**
     * Shows the rewarded ad and unlocks the item when the ad is dismissed. The empty
     * onUserEarnedReward listener plays no part in unlocking. If no rewarded ad is loaded, it
     * returns at once: the item stays locked and nothing is reported to the caller.
     */
    public void displayReward(final Activity activity, final Context context, final ImageView premium, final String ThemeName, final String imageno, final String type) {
        database = new DatabaseHelper(context);
        if (mainRewardedAd == null) {
            return;
        }
        mainRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show leaves the item locked with its premium badge visible and starts
                // loading a replacement ad.
                mainRewardedAd = null;
                premium.setVisibility(View.VISIBLE);
                loadrewardads(context);

            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // On dismissal the field is cleared and a new ad is requested before the item is
                // unlocked in the database and the premium badge is hidden.
                mainRewardedAd = null;
                loadrewardads(context);
                database.unlockItem(imageno, ThemeName, type);
                premium.setVisibility(View.GONE);
            }

        });

        mainRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            }
        });

    }

    /**
     * Uses only splashInterstitial, which is never reloaded here. Once it has been shown, or if
     * the splash load failed, later calls go straight to the callback.
     */
    public void displaySplashInterstitial(final Activity activity, final MyCallback myCallback) {
        this.myCallback = myCallback;
        if (splashInterstitial != null) {
            splashInterstitial.show(activity);
        } else {
            if (myCallback != null) {
                myCallback.callbackCall();
                this.myCallback = null;
            }
        }
    }

    /**
     * Shows the high interstitial when more than 5 milliseconds have passed since the "adtimer"
     * stamp written on the last dismissal. For example, a stamp of 1000 and a current time of 1010
     * give 10, which is above 5, so the ad is shown; a gap of 5 or less runs the callback instead.
     */
    public void displayinterafterseconds(Activity activity, MyCallback myCallback) {
        PrefManager pref = new PrefManager(activity);
        timesecs = pref.getLong("adtimer");
        this.myCallback = myCallback;
        if (highInterstitial != null) {
            long isOk = System.currentTimeMillis() - timesecs;
            if (isOk > 5) {
                highInterstitial.show(activity);
            } else {
                if (this.myCallback != null) {
                    this.myCallback.callbackCall();
                    this.myCallback = null;
                }
            }
        } else {
            if (myCallback != null) {
                myCallback.callbackCall();
                this.myCallback = null;
            } else {
                return;
            }

        }
    }

    /**
     * Returns true only when an active network exists and reports that it is connected; with no
     * active network it returns false.
     */
    public boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isconnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isconnected;
    }

    /**
     * Does nothing for purchased users or while an ad is already loaded. Once loaded, the ad
     * carries full-screen callbacks that release the pending callback, clear the field and load
     * the next ad, keeping one interstitial ready between shows.
     */
    public void loadHighintertialads(final Context context) {
        if (!Constant.getPurchaseValueFromPref(context)) {
            final PrefManager prefManager = new PrefManager(context);
            highAdRequest = new AdRequest.Builder().build();
            if (highInterstitial == null) {
                InterstitialAd.load(context, Utils.inter, highAdRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The field is assigned before the callbacks are attached; both happen on
                        // the load callback, before any display method can show this ad.
                        highInterstitial = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show still releases the caller's callback so the flow
                                // continues, then clears the field and reloads.
                                if (myCallback != null) {
                                    myCallback.callbackCall();
                                    myCallback = null;
                                }

                                highInterstitial = null;
                                Utils.AdsOpenIntrestial = false;
                                loadHighintertialads(context);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Utils.AdsOpenIntrestial stays true while an interstitial covers
                                // the screen and is reset on dismissal or a failed show.
                                Utils.AdsOpenIntrestial = true;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                if (myCallback != null) {
                                    myCallback.callbackCall();
                                    myCallback = null;
                                }
                                highInterstitial = null;
                                Utils.AdsOpenIntrestial = false;
                                loadHighintertialads(context);
                                // "adtimer" is written only on this dismissal and is what
                                // displayinterafterseconds compares against.
                                prefManager.setLong("adtimer", System.currentTimeMillis());
                                prefManager.setLong("adtimerresumeinter", System.currentTimeMillis());
                            }
                        });
                    }

                    // Each failed load schedules another attempt on the main looper, so attempts
                    // repeat until one succeeds. Every retry re-enters the purchase and null
                    // checks, so buying the product stops further retries.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Retry after 30 seconds
                        new Handler(android.os.Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadHighintertialads(context);
                            }
                        }, 30000);
                    }
                });
            }

        }
    }

    /**
     * Has neither a purchase check nor a null check: each call starts a new load, and its result
     * replaces mainRewardedAd. On failure the field is set to null and no retry is scheduled.
     */
    public void loadrewardads(final Context context) {
        mainAdRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, Utils.rewared, mainAdRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mainRewardedAd = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mainRewardedAd = null;
            }
        });
    }

    /**
     * Banner with the given unit id placed in banner_container. On failure the whole ad area
     * (ll_ad_bootom) is hidden; the shimmer is hidden on both outcomes.
     */
    public void showBanner(Activity context, ShimmerFrameLayout shimmer_container, RelativeLayout ll_ad_bootom, FrameLayout banner_container, String adUnitId) {
        // The banner is a fixed-size BANNER ad; the listener is attached before loadAd, so both
        // outcomes reach it.
        final AdView adViewBanner = new AdView(context);
        adViewBanner.setAdSize(AdSize.BANNER);
        adViewBanner.setAdUnitId(adUnitId);
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmer_container.stopShimmer();
                shimmer_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                shimmer_container.stopShimmer();
                shimmer_container.setVisibility(View.GONE);
                ll_ad_bootom.setVisibility(View.GONE);
            }
        });
        // Old banners are removed first, so repeated calls leave one banner in the container.
        banner_container.removeAllViews();
        banner_container.addView(adViewBanner);
        adViewBanner.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns the AdView without adding it anywhere; the caller must attach it, as
     * showNativeSmall's fallback does. Loading starts before the listener is set, and a failure
     * only stops and hides the shimmer.
     */
    public View showBanner(Activity context, ShimmerFrameLayout shimmer_container) {
        final AdView adViewBanner = new AdView(context);
        adViewBanner.setAdSize(AdSize.BANNER);
        adViewBanner.setAdUnitId(Utils.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);
        adViewBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
                shimmer_container.stopShimmer();
                shimmer_container.setVisibility(View.GONE);
            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                shimmer_container.stopShimmer();
                shimmer_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });

        return adViewBanner;

    }

    /**
     * An empty AdView is added at once, and loading waits for a layout pass so getAdSize can read
     * the container's real width. The listener is never removed, so it fires on every layout, but
     * initialLayoutComplete limits it to one load.
     */
    public void showBannerExample(Context context, FrameLayout adContainerView) {
        adViewBanner = new AdView(context);
        adContainerView.addView(adViewBanner);
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Load the banner only once, after the first layout pass
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true;
                    loadBannerAd(googleMasterOffline.this, context, adContainerView);

                }
            }
        });
    }

    /**
     * Native ad with a medium-rectangle fallback. On success the google_native layout is inflated,
     * filled and swapped into the frame, the shimmer is stopped and the card is shown. On failure
     * the native views are hidden and a rectangle for Utils.mediumbanner is loaded into
     * rectangle_banner_place, with the card passed along so that a failed rectangle hides it as
     * well.
     */
    public void showNativeApp(final Activity context, FrameLayout frameLayout, ShimmerFrameLayout shimmer_container, CardView native_ad, RelativeLayout rectangle_banner_place) {

        AdLoader adLoader = new AdLoader.Builder(context, Utils.nativeAd)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Inflated with no parent; the adView field is replaced on every load and
                        // holds only the most recent native view.
                        adView = (NativeAdView) context.getLayoutInflater()
                                .inflate(R.layout.google_native, null);
                        populateNativeAdView(googleMasterOffline.this, unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        frameLayout.setVisibility(View.VISIBLE);
                        shimmer_container.stopShimmer();
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.VISIBLE);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        frameLayout.setVisibility(View.GONE);
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.GONE);
                        loadmediumrectangle(context, rectangle_banner_place, Utils.mediumbanner, native_ad);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same success path as showNativeApp, but a failure only hides the frame, shimmer and card,
     * with no fallback ad.
     */
    public void showNativeLargeApp(final Activity context, FrameLayout frameLayout, ShimmerFrameLayout shimmer_container, CardView native_ad, RelativeLayout rectangle_banner_place) {
        AdLoader adLoader = new AdLoader.Builder(context, Utils.nativeAd)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        adView = (NativeAdView) context.getLayoutInflater()
                                .inflate(R.layout.google_native, null);
                        populateNativeAdView(googleMasterOffline.this, unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        frameLayout.setVisibility(View.VISIBLE);
                        shimmer_container.stopShimmer();
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.VISIBLE);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        frameLayout.setVisibility(View.GONE);
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.GONE);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as showNativeLargeApp, but requested with the Utils.nativeAdlanguage unit id.
     */
    public void showNativeLargeAppLAnguage(final Activity context, FrameLayout frameLayout, ShimmerFrameLayout shimmer_container, CardView native_ad, RelativeLayout rectangle_banner_place) {
        AdLoader adLoader = new AdLoader.Builder(context, Utils.nativeAdlanguage)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        adView = (NativeAdView) context.getLayoutInflater()
                                .inflate(R.layout.google_native, null);
                        populateNativeAdView(googleMasterOffline.this, unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        frameLayout.setVisibility(View.VISIBLE);
                        shimmer_container.stopShimmer();
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.VISIBLE);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        frameLayout.setVisibility(View.GONE);
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.GONE);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as showNativeLargeApp, but requested with the Utils.nativeAd_guid_setting unit id.
     */
    public void showNativeLargeAppsetting(final Activity context, FrameLayout frameLayout, ShimmerFrameLayout shimmer_container, CardView native_ad, RelativeLayout rectangle_banner_place) {
        AdLoader adLoader = new AdLoader.Builder(context, Utils.nativeAd_guid_setting)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        adView = (NativeAdView) context.getLayoutInflater()
                                .inflate(R.layout.google_native, null);
                        populateNativeAdView(googleMasterOffline.this, unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        frameLayout.setVisibility(View.VISIBLE);
                        shimmer_container.stopShimmer();
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.VISIBLE);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        frameLayout.setVisibility(View.GONE);
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.GONE);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * On failure the card is left as it is and a rectangle for Utils.callinfomediumbanner is
     * loaded in its place; the card is hidden only if that rectangle also fails.
     */
    public void showNativeLargeCallInfo(final Activity context, FrameLayout frameLayout, ShimmerFrameLayout shimmer_container, CardView native_ad, RelativeLayout rectangle_banner_place) {
        AdLoader adLoader = new AdLoader.Builder(context, Utils.callinfoNative)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        adView = (NativeAdView) context.getLayoutInflater()
                                .inflate(R.layout.google_native, null);
                        populateNativeAdView(googleMasterOffline.this, unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        frameLayout.setVisibility(View.VISIBLE);
                        shimmer_container.stopShimmer();
                        shimmer_container.setVisibility(View.GONE);
                        native_ad.setVisibility(View.VISIBLE);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        frameLayout.setVisibility(View.GONE);
                        shimmer_container.setVisibility(View.GONE);
                        loadmediumrectangle(context, rectangle_banner_place, Utils.callinfomediumbanner, native_ad);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the smaller google_native_small_banner layout. Both outcomes hide the RelativeLayout
     * placeholder. On failure the bottom ad area and its shimmer are made visible, and a standard
     * banner from showBanner is added to banner_container without clearing it first.
     */
    public void showNativeSmall(final Activity context, FrameLayout frameLayout, RelativeLayout shimmer_container, ShimmerFrameLayout shimmer_layout, RelativeLayout ll_ad_bootom, FrameLayout banner_container) {
        AdLoader adLoader = new AdLoader.Builder(context, Utils.nativeAd)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        adView = (NativeAdView) context.getLayoutInflater()
                                .inflate(R.layout.google_native_small_banner, null);
                        populateNativeAdViewSmall(googleMasterOffline.this, unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        shimmer_container.setVisibility(View.GONE);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        frameLayout.setVisibility(View.GONE);
                        shimmer_container.setVisibility(View.GONE);
                        ll_ad_bootom.setVisibility(View.VISIBLE);
                        shimmer_layout.setVisibility(View.VISIBLE);
                        // The banner comes from getInstance(), which is this same object only when
                        // this instance was itself obtained through getInstance.
                        banner_container.addView(googleMasterOffline.getInstance().showBanner(context, shimmer_layout));

                    }

                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates an adaptive banner whose width comes from getAdSize and starts loading it. The new
     * view replaces the adViewBanner field but is not added to any container here.
     */
    private void loadBanner(Context context, FrameLayout adsize) {

        adViewBanner = new AdView(context);
        adViewBanner.setAdUnitId(Utils.banner);

        // The container must already have a width, or getAdSize falls back to the window bounds.
        AdSize adSize = getAdSize(adsize);
        adViewBanner.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adViewBanner.loadAd(adRequest);

    }

    /**
     * Registers each asset view with the NativeAdView, then fills it. A missing body,
     * call-to-action, price or store becomes INVISIBLE and keeps its space, while a missing icon
     * becomes GONE and collapses. The layout must contain every id looked up here, because the
     * getters are used without null checks.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }


        // setNativeAd comes last, after every asset view is registered, so that the SDK binds the
        // ad to those registered views.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Same filling as populateUnifiedNativeAdView without the price and store views; the layout
     * still needs an ad_media view.
     */
    private void populateUnifiedNativeAdViewBanner(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

    }

    /**
     * Used for the small layout, which has no media view: only the icon, headline, body and
     * call-to-action are registered and filled.
     */
    private void populateUnifiedNativeAdViewSmall(NativeAd nativeAd, NativeAdView adView) {
        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

    }

    /**
     * Converts a pixel width to density-independent pixels for an anchored adaptive banner. For
     * example, a container 1080 px wide at density 2.625 gives (int) 411.43, which is 411 dp. A
     * container that is not yet laid out reports 0, and the window bounds width is used instead.
     */
    private AdSize getAdSize(FrameLayout adsize) {
        // Determine the screen width (less decorations) to use for the ad width.
        int sdkVer = Build.VERSION.SDK_INT;
        WindowMetrics windowMetrics = null;
        Rect bounds = null;

        // Window metrics and bounds are read only on API 30 (R) and above; on older versions
        // bounds stays null.
        if (sdkVer >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }

        if (sdkVer >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = adsize.getWidth();



        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = bounds.width();
        }

        // Division by density turns pixels into dp, and the cast truncates toward zero.
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                adWidth);
    }

    /**
     * Loads the splash interstitial with no purchase check, and nothing reloads it. A failed load
     * sets splashadfail, which lets displayInterstitialClickshareddirecshow show the high
     * interstitial in its place.
     */
    public void splashloadintertialads(final Context context) {

        splashAdRequest = new AdRequest.Builder().build();
        final PrefManager prefManager = new PrefManager(context);
        InterstitialAd.load(context, Utils.spalshInter, splashAdRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                splashInterstitial = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (myCallback != null) {
                            myCallback.callbackCall();
                            myCallback = null;

                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The field is cleared as soon as the ad appears, not on dismissal, so a
                        // display call made while the ad is open runs its callback directly.
                        splashInterstitial = null;
                        Utils.AdsOpenIntrestial = true;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Utils.AdsOpenIntrestial = false;

                        if (myCallback != null) {
                            myCallback.callbackCall();
                            myCallback = null;

                        }
                        // Only "adtimerresumeinter" is stamped here; "adtimer" is left unchanged,
                        // so displayinterafterseconds ignores splash shows.
                        prefManager.setLong("adtimerresumeinter", System.currentTimeMillis());

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                splashInterstitial = null;
                splashadfail = true;

            }
        });
    }

    /**
     * Continuation run once an ad flow ends: at once when no ad is shown, or from a full-screen
     * callback when the ad is dismissed or fails to show.
     */
    public interface MyCallback {
        void callbackCall();
    }
}
