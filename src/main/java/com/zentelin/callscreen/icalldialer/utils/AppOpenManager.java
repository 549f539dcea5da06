/*
 * Loads and shows a Google Mobile Ads app-open ad when the app's process comes to the foreground.
 * The constructor reads the ad unit id from PrefManager, registers activity callbacks on API 29
 * and above, and observes the process lifecycle. On each process ON_START, showAdIfAvailable shows
 * a cached ad if it is under four hours old and none is showing. Otherwise it calls fetchAd. When
 * an ad is dismissed, the cached ad is cleared and a new load starts. State is shared through
 * appOpenAd, loadTime, currentActivity and the static isShowingAd.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
   /**
    * Read once from the "appopen" preference at construction, so later preference changes are not
    * picked up by this instance.
    */
   private final String AD_UNIT_ID;
   private Activity currentActivity;
   private AppOpenAd appOpenAd = null;
   private AppOpenAd.AppOpenAdLoadCallback loadCallback;
   /**
    * Wall-clock milliseconds of the last successful load; it stays 0 until then, which
    * isAdAvailable ignores because appOpenAd is also null then.
    */
   private long loadTime = 0L;
   private final MainActivity myApplication;
   private static final String LOG_TAG = "AppOpenManager";
   /**
    * Static, so every instance shares it; it is set true when an ad appears and false when one is
    * dismissed.
    */
   private static boolean isShowingAd = false;

   public AppOpenManager(MainActivity myApplication) {
      this.myApplication = myApplication;
      PrefManager prefManager = new PrefManager(myApplication);
      this.AD_UNIT_ID = prefManager.getString("appopen");
      // Activity.registerActivityLifecycleCallbacks is only available from API 29
      if (Build.VERSION.SDK_INT >= 29) {
         this.myApplication.registerActivityLifecycleCallbacks(this);
      }

      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   private AdRequest getAdRequest() {
      AdRequest.Builder builder = new AdRequest.Builder();
      return builder.build();
   }

   /**
    * With hours = 4 the limit is 4 × 3,600,000 = 14,400,000 ms: a load 3 hours ago (10,800,000 ms)
    * passes, one 5 hours ago does not.
    */
   private boolean wasLoadTimeLessThanNHoursAgo(long hours) {
      return (new Date()).getTime() - this.loadTime < hours * 3600000L;
   }

   public void fetchAd() {
      // Only a cached, still-fresh ad stops a new load request here.
      if (!this.isAdAvailable()) {
         this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
               AppOpenManager.this.appOpenAd = ad;
               // Stamping the load time here lets isAdAvailable measure the ad's age from this
               // moment.
               AppOpenManager.this.loadTime = (new Date()).getTime();
            }
         };
         AdRequest adRequest = this.getAdRequest();
         AppOpenAd.load(this.myApplication, this.AD_UNIT_ID, adRequest, this.loadCallback);
      }

   }

   public boolean isAdAvailable() {
      return this.appOpenAd != null && this.wasLoadTimeLessThanNHoursAgo(4L);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // Any destroyed activity clears the reference, even one that is not the tracked one.
      this.currentActivity = null;
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onStart() {
      // Runs on every move of the process to the foreground, so each return to the app either
      // shows an ad or starts a load.
      this.showAdIfAvailable();
      Log.d("AppOpenManager", "onStart");
   }

   public void showAdIfAvailable() {
      if (!isShowingAd && this.isAdAvailable()) {
         Log.d("AppOpenManager", "Will show ad.");
         FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
               // The ad is cleared before fetchAd so that isAdAvailable is false and fetchAd
               // really issues a new load.
               AppOpenManager.this.appOpenAd = null;
               AppOpenManager.isShowingAd = false;
               AppOpenManager.this.fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
            }

            @Override
            public void onAdShowedFullScreenContent() {
               AppOpenManager.isShowingAd = true;
            }
         };
         // The callback must be attached before show so that dismissal clears state and triggers
         // the next load.
         this.appOpenAd.setFullScreenContentCallback(contentCallback);
         // Below API 29 the lifecycle callbacks are never registered, so currentActivity stays
         // null there; the hosting MainActivity is used instead when no activity is tracked.
         Activity activity = this.currentActivity != null ? this.currentActivity : this.myApplication;
         // A finishing activity gets no ad; the ad stays cached for the next start.
         if (activity.isFinishing()) {
            return;
         }
         this.appOpenAd.show(activity);
      } else {
         Log.d("AppOpenManager", "Can not show ad.");
         // This load is skipped inside fetchAd when a fresh ad is cached but could not be shown
         // because another is on screen.
         this.fetchAd();
      }

   }
}
