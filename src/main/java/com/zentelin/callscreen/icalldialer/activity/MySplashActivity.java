/*
 * Shows the splash layout, sets up shared preferences, and starts two coroutines:
 * InitSplashCoroutine on the lifecycle scope and LoadPrefsCoroutine on a separate scope. It then
 * builds default request parameters and runs a t1_2 task on an executor that belongs to the b_2
 * helper, with SplashTask instances as callbacks. navigateNext picks the next screen from the
 * saved language, the intro-finished flag, the default-dialer state and the five permissions in
 * requiredPermissions.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.b_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import da.SplashTask;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import o1.f_2;

import sd.h0_2;
import sd.t0_2;

import v7.b1_2;
import v7.x0_2;

import x1.t1_2;

import xb.InitSplashCoroutine;
import xb.LoadPrefsCoroutine;

import xd.p_2;

import yd.d_2;

import y2.ResultCallback;

public final class MySplashActivity extends AppCompatActivity {

    public static final int stable = 0;

    public b_2 permissionHelper;

    public PrefManager prefManager;

    public SharedPreferences defaultPreferences;

    public SharedPreferences.Editor preferencesEditor;

    public final AtomicBoolean startedFlag = new AtomicBoolean(false);

    /**
     * hasAllPermissions checks these five, and any one that fails sends navigateNext to an intro
     * or guide screen instead of MainActivity.
     */
    public final String[] requiredPermissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"};

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash);
        PreferenceManager.Companion companion = PreferenceManager.Companion;
        // The singleton is initialized first in onCreate, ahead of both coroutine launches below.
        companion.init(this);

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        d_2 defaultDispatcher = h0_2.a;
        // The first launch is tied to this activity's lifecycle scope.
        dd.b_2.x(lifecycleScope, p_2.a, 0, new InitSplashCoroutine(this, null), 2);
        this.prefManager = new PrefManager(getApplicationContext());
        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
        this.defaultPreferences = preferences;
        this.preferencesEditor = preferences.edit();

        // The second launch uses t0_2.a as its scope, so it is not bound to this activity's
        // lifecycle.
        dd.b_2.x(t0_2.a, h0_2.b, 0, new LoadPrefsCoroutine(this, null), 2);

        b_2 permissionHelper2 = new b_2(this);
        this.permissionHelper = permissionHelper2;
        SplashTask splashTask = new SplashTask(26, this);

        // Request parameters built with the default settings
        u9.b_2 requestBuilder = new u9.b_2();
        requestBuilder.a = false;
        // requestParams copies b and c from a fresh default builder, and both objects keep a set
        // to false.
        u9.b_2 requestParams = new u9.b_2();
        requestParams.a = false;
        requestParams.b = requestBuilder.b;
        requestParams.c = requestBuilder.c;

        x0_2 client = (x0_2) permissionHelper2.e;
        Activity host = (Activity) permissionHelper2.b;
        ResultCallback callback = new ResultCallback(permissionHelper2, 5, splashTask);
        SplashTask failureTask = new SplashTask(23, splashTask);
        // The flag on the client is set while holding client.c as a lock, before the task is
        // handed off.
        synchronized (client.c) {
            client.d = true;
        }
        b1_2 requester = client.b;
        t1_2 updateTask = new t1_2(requester, host, requestParams, callback, failureTask);
        // The task runs on the requester's executor, not on the main thread. Its result goes to
        // callback or to failureTask.
        requester.c.execute(updateTask);
    }

    public final boolean hasAllPermissions(Activity context) {
        List<String> arrayList = new ArrayList<>();
        for (String str : this.requiredPermissions) {
            if (f_2.a(context, str) != 0) {
                arrayList.add(str);
            }
        }
        // Returns true only when no permission was collected. An empty requiredPermissions array
        // would also give true.
        return arrayList.isEmpty();
    }

    public final void navigateNext() {
        Intent intent;
        // Order of checks: no saved language goes to LanguageActivity first, whatever the other
        // flags are. Then the intro flag picks which fallback screen is used.
        if (this.prefManager.getString("key_prefs_lang").equals("")) {
            intent = new Intent(this, LanguageActivity.class);
        } else if (!this.prefManager.getBoolean("apintrofinish")) {
            // Intro not finished: default dialer with all permissions goes to MainActivity, and
            // anything less goes to AppIntroActivity.
            intent = Utils.isDefaultDialer(this) && hasAllPermissions(this)
                    ? new Intent(this, MainActivity.class)
                    : new Intent(this, AppIntroActivity.class);
        } else {
            // Intro already finished: the same test chooses between MainActivity and
            // NewGuideActivity. The splash itself is not finished here.
            intent = Utils.isDefaultDialer(this) && hasAllPermissions(this)
                    ? new Intent(this, MainActivity.class)
                    : new Intent(this, NewGuideActivity.class);
        }
        startActivity(intent);
    }
}
