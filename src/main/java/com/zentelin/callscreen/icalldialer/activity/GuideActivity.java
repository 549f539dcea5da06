/*
 * Runs the first-launch guide: a four-page ViewPager2 with a dots indicator, plus skip and next
 * listeners that are given this activity. If READ_CONTACTS is already granted, onCreate starts
 * MainActivity and finishes, but the pager is still built. The results of overlay, permission and
 * settings requests come back through onActivityResult and onRequestPermissionsResult. Those
 * handlers refresh the pager adapter and give the next button its filled background once the
 * overlay permission and every permission in hasAllPermissions are granted. The page-change
 * callback is one field instance that is registered in onCreate and unregistered in onDestroy.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.GuideModel;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.callscreen.listeners.GuideNextClickListener;
import app.callscreen.listeners.GuideNextListener;

import app.callscreen.ui.GuideAdapter;

import pager.ViewPager2Callback;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    public ViewPager2 viewPager;
    public TextView skipButton;
    public ImageView nextButton;
    public PrefManager prefManager;
    /**
     * Not read or written by any code in this class.
     */
    public boolean init = false;
    public TelecomManager telcomManager;
    /**
     * Set to this in onCreate; onActivityResult uses it to reach the power service and the package
     * name.
     */
    public GuideActivity activity;

    /**
     * The same object must be passed to both register and unregister, so it is kept as a final
     * field rather than created in onCreate.
     */
    public final ViewPager2Callback pageCallback = new ViewPager2Callback(1, this);
    /**
     * The three permission lists hold the same five permissions; hasAllPermissions picks one of
     * them by SDK level.
     */
    public static final String[] PERMISSIONS_S = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE};
    public static final String[] PERMISSIONS_LEGACY = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE};
    public static final String[] PERMISSIONS_TIRAMISU = {
            Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE
    };
    public GuideAdapter pagerAdapter;

    /**
     * Returns true only when no permission in the chosen list is denied, for example false if just
     * READ_CALL_LOG is missing. The denied permissions are collected in toRequest, but only its
     * emptiness is used.
     */
    public static boolean hasAllPermissions(Activity activity){
        List<String> toRequest = new ArrayList<>();
        String[] requiredPermissions;
        // TIRAMISU is checked before S so that the newest matching list wins on API 33 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            requiredPermissions = PERMISSIONS_TIRAMISU;
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            requiredPermissions = PERMISSIONS_S;
        }else{
            requiredPermissions = PERMISSIONS_LEGACY;
        }
        for(String perm : requiredPermissions){
            if(ContextCompat.checkSelfPermission(activity,perm)!= PackageManager.PERMISSION_GRANTED){
                toRequest.add(perm);
            }
        }
        if(!toRequest.isEmpty()){
            return false;
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        PrefManager pref = new PrefManager(this);
        // This runs before setContentView, so any locale it applies is already in place when the
        // layout is inflated.
        Utils.setApplicationLocale(pref.getString("key_prefs_lang"),this);
        setContentView(R.layout.activity_guide);
        PreferenceManager.Companion.init(this);
        googleMasterOffline.getInstance().splashloadintertialads(this);
        activity = this;
        prefManager = new PrefManager(this);
        nextButton = (ImageView)findViewById(R.id.info_next);
        TelecomManager tm = getSystemService(TelecomManager.class);
        String dialerPackageName = tm.getDefaultDialerPackage();
        String packageName = getPackageName();
        telcomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
        // The flag is written every time the guide is created, including when it immediately
        // forwards to MainActivity.
        prefManager.setBoolean("openguid", true);

        // Both branches test only READ_CONTACTS, so a granted contacts permission is enough to
        // skip the guide on any SDK level.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED){
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            // finish() does not return from onCreate, so the pager setup below still runs; because
            // of that, viewPager is non-null when onDestroy unregisters the callback.
            finish();
        }

        else if((ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS)==PackageManager.PERMISSION_GRANTED)){
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            finish();
        }

        viewPager = (ViewPager2)findViewById(R.id.guide_pager);
        ArrayList<GuideModel> pages = new ArrayList<>();
        String txt1 = getResources().getString(R.string.title1);
        // The first three pages pair a title with a string resource and are numbered 1 to 3.
        pages.add(new GuideModel("iOS 17",""+txt1,1));
        String txt2 = getResources().getString(R.string.title2);
        pages.add(new GuideModel(""+getResources().getString(R.string.iosdialer),""+txt2,2));
        String txt3 = getResources().getString(R.string.title3);
        pages.add(new GuideModel(""+getResources().getString(R.string.custmizecallscreen),""+txt3,3));
        // The fourth page has an empty title and text and the number 0.
        pages.add(new GuideModel("","",0));

        GuideAdapter adapter = new GuideAdapter();
        adapter.activity = this;
        adapter.context = this;
        adapter.guideItems = pages;

        pagerAdapter = adapter;
        new PrefManager(this);
        PreferenceManager.Companion.init(this);
        // The adapter's activity, context and guideItems are set before it is attached to the
        // pager.
        viewPager.setAdapter(adapter);

        DotsIndicator dots = findViewById(R.id.dots_indicator);
        dots.setViewPager2(viewPager);
        final ViewPager2Callback pageCallback = this.pageCallback;
        // Registers the page change callback directly on the pager's callback list
        viewPager.registerOnPageChangeCallback(pageCallback);

        skipButton = (TextView)findViewById(R.id.info_skip);
        skipButton.setOnClickListener(new GuideNextClickListener(this));
        nextButton.setOnClickListener(new GuideNextListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This removes the same callback instance that was registered in onCreate.
        viewPager.unregisterOnPageChangeCallback(this.pageCallback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fetched up front but used only in the final branch, for the battery-optimization check.
        PowerManager pm = (PowerManager)activity.getSystemService(Context.POWER_SERVICE) ;
        if (requestCode == 103) {
            pagerAdapter.d();
            if (!Settings.canDrawOverlays(this) || !hasAllPermissions(this)) {
                return;
            }
        } else if (requestCode == 100) {
            // A result of RESULT_OK (-1) or RESULT_CANCELED (0) refreshes the adapter once; any
            // other result skips the refresh but still reaches the permission check.
            if (resultCode == -1) {
                pagerAdapter.d();
            }

            if (resultCode == 0) {
                pagerAdapter.d();
            }

            if (!Settings.canDrawOverlays(this) || !hasAllPermissions(this)) {
                return;
            }

        } else {
            if (requestCode == 225) {
                TelecomManager tm = telcomManager;
                boolean isDefault = getPackageName().equals(tm.getDefaultDialerPackage());
                pagerAdapter.d();
                int totalPermissions = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        + ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)
                        + ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS);

            } else if (requestCode == 102) {
                // Request 102 is ignored entirely.
                return;
            } else {
                // Request 201 needs the overlay and the listed permissions. Every other code also
                // needs the app to be exempt from battery optimizations before the button is
                // tinted and the adapter refreshed.
                if (requestCode == 201) {
                    if (!Settings.canDrawOverlays(this) || !hasAllPermissions(this)) {
                        return;
                    }
                } else if (!pm.isIgnoringBatteryOptimizations(activity.getPackageName()) || !Settings.canDrawOverlays(this) || !hasAllPermissions(this)) {
                    return;
                }

                nextButton.setBackgroundResource(R.drawable.dialer_fill_color);
            }

            pagerAdapter.d();
            return;
        }

        nextButton.setBackgroundResource(R.drawable.dialer_fill_color);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 101 is handled. When everything is granted, the button is tinted and the
        // adapter refreshed, and the adapter is refreshed again unconditionally, whether or not
        // the user granted.
        if (requestCode == 101) {
            if (Settings.canDrawOverlays(this) && Settings.canDrawOverlays(this) && hasAllPermissions(this)) {
                nextButton.setBackgroundResource(R.drawable.dialer_fill_color);
                pagerAdapter.d();
            }

            pagerAdapter.d();
        }

    }

}
