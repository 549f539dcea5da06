/*
 * Places an outgoing call to the number in the launching intent's "num" extra, choosing which SIM
 * slot to use. onCreate checks the phone-state permission, looks up the active subscriptions in
 * slots 0 and 1, and then dials directly through dialNumber, follows the saved "simpref" choice,
 * or posts a d_2 task to the UI thread when that choice is "ask". dialNumber checks the call
 * permission and passes request code 101 to e_2.c when the check fails. onRequestPermissionsResult
 * answers a granted 101 by dialing again on DEFAULT_SLOT. The activity closes itself on stop, on
 * back and on pause when calling is allowed, and finish also removes the task.
 */
package com.zentelin.callscreen.icalldialer.activity;

import a0.e_2;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.d_2;

import b0.g_2;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.SimDialogDismissListener;
import app.callscreen.listeners.SetDefaultDialerListener;

import app.dispatch.k_2;
import app.dispatch.u_2;

import java.util.List;

public class Activity_SimSelection_Dailogs extends k_2 {

    public static final int DEFAULT_SLOT;
    public Dialog dialog;
    /**
     * Registered in onCreate for the action com.sim_selection.action and unregistered in
     * onDestroy.
     */
    public final u_2 simReceiver = new u_2(9,this);

    /**
     * Set to this in onCreate; dialNumber uses it for toasts and startActivity, so dialNumber must
     * not run before onCreate.
     */
    public Activity_SimSelection_Dailogs activity;

    static {
        DEFAULT_SLOT = 0;
    }

    /**
     * simSlot is an index into the call-capable phone accounts, and -1 leaves out the slot extra;
     * the launching intent itself carries the extras, which are later passed to placeCall.
     */
    public void dialNumber(String number, int simSlot) {
        if (g_2.a(this, "android.permission.CALL_PHONE") != 0) {
            e_2.c(this, new String[]{"android.permission.CALL_PHONE"}, 101);
        } else {
            try {
                Uri parse = Uri.parse("tel: " + Uri.encode(number));
                Intent intentOrig = getIntent();
                if (simSlot != -1) {
                    intentOrig.putExtra("com.android.phone.extra.slot", simSlot);
                }
                TelecomManager tm = (TelecomManager) getSystemService("telecom");
                List<PhoneAccountHandle> phoneAccountHandleList = tm.getCallCapablePhoneAccounts();
                if (phoneAccountHandleList.size() > 0) {
                    // Slots past the end of the list fall back to the first account: with one
                    // account and simSlot 1, 1 >= 1, so index 0 is used.
                    intentOrig.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandleList.get(simSlot >= phoneAccountHandleList.size() ? 0 : simSlot));
                    TelecomManager tm2 = (TelecomManager) getSystemService("telecom");
                    // With no TelecomManager the intent is started as an activity; otherwise
                    // placeCall receives the intent's extras, which now hold the slot and the
                    // account handle.
                    if (tm2 == null) {
                        activity.startActivity(intentOrig);
                        return;
                    } else {
                        tm2.placeCall(parse, intentOrig.getExtras());
                        return;
                    }
                }

                // Reached only when the account list is empty, and no call is made.
                Toast.makeText(activity, "No Sim Detect", 0).show();

            } catch (SecurityException e) {
                Toast.makeText(activity,"Couldn't make a theme due to security reasons",1).show();
            } catch (NullPointerException e2) {
                Toast.makeText(activity,"Couldnt make a theme, no phone number",1).show();
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.sim_selection);
        activity = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sim_selection.action");
        registerReceiver(this.simReceiver, intentFilter);
        Intent intent = getIntent();
        String number = intent.getStringExtra("num");
        PrefManager prefManager = new PrefManager(this);
        String simToUse = prefManager.getString("simpref", "ask");
        SubscriptionManager subscriptionManager = (SubscriptionManager) getSystemService("telephony_subscription_service");
        // A nonzero result from the READ_PHONE_STATE check shows the default-dialer dialog instead
        // of dialing; the dialog is kept in the field so onDestroy can cancel it if it is still
        // showing.
        if (g_2.a(this, "android.permission.READ_PHONE_STATE") != 0) {
            Dialog dialog1 = dialog = new Dialog(this, R.style.full_screen_dialog);
            dialog1.setContentView(R.layout.makedefaultdialog);
            dialog1.show();
            TextView cancel = dialog1.findViewById(R.id.cancel);
            TextView Setdefault = dialog1.findViewById(R.id.setdefault);
            cancel.setOnClickListener(new SimDialogDismissListener(this, dialog1));
            Setdefault.setOnClickListener(new SetDefaultDialerListener(this, dialog1));
        } else {
            SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
            SubscriptionInfo subscriptionInfo2 = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(1);
            // With both SIMs active the saved preference decides, otherwise the only active SIM is used
            if (subscriptionInfo == null || subscriptionInfo2 == null) {
                // The nested checks select by presence: only slot 0 active dials 0, only slot 1
                // active dials 1, and with neither active the innermost branch shows the toast and
                // finishes.
                if (subscriptionInfo == null || subscriptionInfo2 != null) {
                    if (subscriptionInfo2 == null || subscriptionInfo != null) {
                        if (subscriptionInfo == null || subscriptionInfo2 == null) {
                            Toast.makeText(this, "No Sim Detect", 0).show();
                        }
                        finish();
                    } else {
                        dialNumber(number, 1);
                    }
                } else {
                    dialNumber(number, 0);
                }
            } else if (simToUse.equals("ask")) {
                runOnUiThread(new d_2(28, this));
            } else if (!simToUse.equals("sim1")) {
                dialNumber(number, 1);
            } else {
                dialNumber(number, 0);
            }
        }
        // Runs on every path, including the one that called finish(), because finish does not
        // return early from onCreate.
        Utils.callEndTime1 = 0L;
        Utils.INCOMING_call = true;
    }

    @Override
    public void finish() {
        // finishAndRemoveTask also drops the task from recents, and every finish call in this
        // class goes through this override.
        finishAndRemoveTask();
    }

    public void onDestroy() {
        super.onDestroy();
        u_2 simReceiver2 = this.simReceiver;
        if (simReceiver2 != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, and that exception is swallowed here.
                unregisterReceiver(simReceiver2);
            } catch (IllegalArgumentException e) {
                e.getMessage();
            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public void onPause() {
        super.onPause();
        // Closes only when the call-permission check returns 0; otherwise the activity stays open
        // while paused, so it is still present for the 101 result.
        if (g_2.a(this, "android.permission.CALL_PHONE") == 0) {
            finish();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        if (requestCode == 102) {
            return;
        }
        // A 0 in the first result slot is a grant; code 102 returns early, and any other code or a
        // denial does nothing.
        if (requestCode == 101 && iArr.length > 0 && iArr[0] == 0) {
            dialNumber(getIntent().getStringExtra("num"), DEFAULT_SLOT);
        }
    }

    /**
     * Any stop finishes the activity, so it never stays alive in the background.
     */
    public void onStop() {
        super.onStop();
        finish();
    }

    public void onBackPressed() {
        finish();
    }

}
