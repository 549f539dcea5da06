/*
 * Chooses the first real screen and, for users without a stored purchase, starts ad and
 * configuration work before handing off. A purchaser goes straight to openNextScreen, which picks
 * the language, guide or main screen from stored preferences. A non-purchaser gets a configuration
 * request added to a fresh request queue. After that the queue's disk cache is wiped and an
 * interstitial is preloaded. Then the app either jumps to MainActivity when "openguid" is set or
 * asks for an app-open ad through a SplashAdLoadCallback bound to this activity.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.b0_2;

import compat.PermissionHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.AesDecryptor;
import app.callscreen.listeners.SplashAdLoadCallback;
import app.callscreen.listeners.AppInfoParamsRequest;

import app.dispatch.BaseActivity;

import network.Logger;
import network.RequestQueue;

import app.ui2.UiDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import requests.DiskCache;

import queue.RequestQueueFactory;

public class SplashActivity extends BaseActivity {

    public SplashAdLoadCallback appOpenAdCallback;
    public PrefManager prefManager;
    //check permission for each OS

    public static final String[] permissionsAndroid12 = {
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
    };
    /**
     * From API 33 the READ_EXTERNAL_STORAGE entry is replaced by READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO; the other two lists hold the same six entries.
     */
    public static final String[] permissionsAndroid13 = {
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_PHONE_STATE",
    };
    public static final String[] permissionsLegacy = {
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE",
    };

    /**
     * Picks the list for the running API level (33 and up, 31 to 32, or lower) and collects every
     * permission whose check returns anything other than 0. The method returns true only when
     * nothing was collected.
     */
    public static boolean hasAllPermissions(SplashActivity splashActivity) {
        ArrayList arrayList = new ArrayList();
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            for (String str : permissionsAndroid13) {
                if (PermissionHelper.checkSelfPermission(splashActivity, str) != 0) {
                    arrayList.add(str);
                }
            }
        } else if (i >= 31) {
            for (String str2 : permissionsAndroid12) {
                if (PermissionHelper.checkSelfPermission(splashActivity, str2) != 0) {
                    arrayList.add(str2);
                }
            }
        } else {
            for (String str3 : permissionsLegacy) {
                if (PermissionHelper.checkSelfPermission(splashActivity, str3) != 0) {
                    arrayList.add(str3);
                }
            }
        }
        if (!arrayList.isEmpty()) {
            return false;
        }
        return true;
    }

    public final void openNextScreen() {
        Intent intent;
        // An empty stored language sends the user to language selection first. Otherwise
        // "openguid" decides between the main screen and the guide.
        if (prefManager.getString("key_prefs_lang").matches("")) {
            intent = new Intent(getApplicationContext(), LanguageActivity.class);
        } else {
            if (prefManager.getBoolean("openguid")) {
                intent = new Intent(getApplicationContext(), MainActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), GuideActivity.class);
            }
        }
        startActivity(intent);
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        PreferenceManager.Companion companion = PreferenceManager.Companion;
        companion.init(this);
        prefManager = new PrefManager(getApplicationContext());
        // A stored purchase skips the network request, the cache wipe and every ad load.
        if (Constant.getPurchaseValueFromPref(SplashActivity.this)) {
            openNextScreen();
        } else {
            RequestQueue requestQueue = RequestQueueFactory.newRequestQueue(this);
            String strDecryptAes = "451FD5C49E52CFAAD8C3E9A6BC864CFAA0332DF25E023472C4BE7CA877796AE0AB3C600FB1DFA6A33D81A54B4AFBCF66";
            try {
                // If decryptAes throws, the value keeps the initial literal.
                strDecryptAes = AesDecryptor.decryptAes();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // another server, such as the stand-in catalogue
            strDecryptAes = System.getProperty("app.config.url", strDecryptAes);
            AppInfoParamsRequest request = new AppInfoParamsRequest(
                    strDecryptAes,
                    new b0_2(this),
                    new UiDelegate(29, this),
                    this);
            // queue the request
            request.requestQueue = requestQueue;
            // The request is added to the shared set under its lock, because the queue's other
            // users touch the same set.
            synchronized ((Set) requestQueue.currentRequests) {
                ((Set) requestQueue.currentRequests).add(request);
            }
            // Each queued request gets the next value of the queue's shared counter, so sequence
            // numbers only increase.
            request.sequence = ((AtomicInteger) requestQueue.sequenceGenerator).incrementAndGet();
            request.addMarker("add-to-queue");
            requestQueue.notifyRequestQueued();
            // Requests that skip the cache go directly to the network queue; all others start on
            // the cache queue.
            if (!request.shouldCache) {
                ((PriorityBlockingQueue) requestQueue.networkQueue).add(request);
            } else {
                ((PriorityBlockingQueue) requestQueue.cacheQueue).add(request);
            }
            // clear the disk cache
            DiskCache cache = (DiskCache) requestQueue.cache;
            // The wipe runs under the cache's lock. Files are deleted, then the in-memory entries
            // and totalSize are reset to match the empty directory.
            synchronized (cache) {
                File[] files = cache.rootDirectoryProvider.getDirectory().listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                cache.entries.clear();
                cache.totalSize = 0L;
                Logger.debug("Cache cleared.");
            }
            googleMasterOffline.getInstance().loadHighintertialads(this);
            // When the guide has been seen, MainActivity opens at once and the return skips the
            // app-open ad.
            if (prefManager.getBoolean("openguid")) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                return;
            }
            this.appOpenAdCallback = new SplashAdLoadCallback(this);
            AdRequest adRequestC = new AdRequest.Builder().build();
            if (Constant.getPurchaseValueFromPref(SplashActivity.this)) {
                return;
            }
            String appOpen = Utils.Google_App_open;
            // No screen is started on this path; the activity is handed to the
            // SplashAdLoadCallback given to AppOpenAd.load.
            AppOpenAd.load(this, appOpen, adRequestC, this.appOpenAdCallback);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
