/*
 * Application subclass that stores itself in the static instance and runs one-time setup in
 * onCreate. It clears Utils.INCOMING_call, initialises PreferenceManager and installs a StrictMode
 * VM policy built with no options. It creates three c_2 objects in turn, each assigned to
 * InAppBillingActivity.billingClient and started through f with its own listener, so that field
 * ends up holding the third one. It then maps the saved SYSTEM_THEME value to an m_2.i argument
 * and starts MobileAds last.
 */
package com.zentelin.callscreen.icalldialer;

import android.app.Application;
import android.os.StrictMode;
import android.telecom.Call;

import callbacks.AdsInitializationListener;
import callbacks.BillingSetupCallback;
import callbacks.BillingSetupListener;

import com.google.android.gms.ads.MobileAds;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.service.CallService;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.TTSClass;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.dispatch.m_2;
import app.dispatch.o_2;

import handlers.ActionHandler;

import i3.c_2;

import app.messaging.NotificationPayloadHandler;

public class ICallApplication extends Application {
    /**
     * Static self-reference assigned at the start of onCreate; it stays null until the Application
     * has been created.
     */
    public static ICallApplication instance;
    public TTSClass tts;
    public Call currentCall;
    public CallService callService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.INCOMING_call = false;
        PreferenceManager.Companion.init(this);
        // 101 is the default when nothing is stored, so a fresh install takes the m_2.i(1) branch
        // below.
        int theme = SP_Helper.getIntValueFromSharedprefrence(this, SP_Helper.SYSTEM_THEME, 101);
        // A builder with nothing enabled yields a VM policy with no checks, replacing any VM
        // policy set before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        c_2 aBilling = new c_2(this, new NotificationPayloadHandler(1, this));
        InAppBillingActivity.billingClient = aBilling;
        aBilling.f(new o_2(28, this));
        c_2 aBilling1 = new c_2(this, new ActionHandler(8));
        InAppBillingActivity.billingClient = aBilling1;
        aBilling1.f(new BillingSetupListener());
        c_2 aBilling2 = new c_2(this, new ActionHandler(7));
        InAppBillingActivity.billingClient = aBilling2;
        aBilling2.f(new BillingSetupCallback());

        // Apply the saved night mode setting
        if (theme == 100) {
            // Mapping is 100 to -1, 101 to 1, and 102 to 2. Any other stored value makes no call
            // at all.
            m_2.i(-1);
        } else if (theme == 101) {
            m_2.i(1);
        } else if (theme == 102) {
            m_2.i(2);
        }
        MobileAds.initialize(this, new AdsInitializationListener());
    }
}
