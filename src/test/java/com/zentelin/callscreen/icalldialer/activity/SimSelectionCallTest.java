/*
 * Checks how Activity_SimSelection_Dailogs places a call for the number in its num extra, using
 * Robolectric's TelecomManager shadow to record outgoing calls. setUp grants both phone
 * permissions and registers two enabled call-provider accounts, sim1 and sim2. sims sets how many
 * active subscriptions the device reports, and start launches the screen, which acts as soon as it
 * is set up. Tests then read the recorded call's address and extras, or the dialog shown in place
 * of a call; a test that needs a permission missing denies it before starting.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;

import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowTelecomManager;

@RunWith(RobolectricTestRunner.class)
public class SimSelectionCallTest {
    private Application app;
    private ShadowTelecomManager telecom;
    /**
     * Both handles share one component and differ only by id, so equality checks tell the two SIMs
     * apart by that id.
     */
    private final PhoneAccountHandle sim1 = new PhoneAccountHandle(new ComponentName("com.android.phone", "Tel"), "sim1");
    private final PhoneAccountHandle sim2 = new PhoneAccountHandle(new ComponentName("com.android.phone", "Tel"), "sim2");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted for every test; single tests deny one again to reach the other paths.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
        TelecomManager tm = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        tm.registerPhoneAccount(PhoneAccount.builder(sim1, "SIM 1").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
        tm.registerPhoneAccount(PhoneAccount.builder(sim2, "SIM 2").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
        telecom = shadowOf(tm);
        // Both registered accounts are enabled in the shadow so the screen can find them when it
        // picks an account.
        telecom.enablePhoneAccount(sim1, true);
        telecom.enablePhoneAccount(sim2, true);
    }

    /**
     * Any count other than 1 reports two subscriptions, id 1 in slot 0 and id 2 in slot 1; 0 or 3
     * are not treated apart.
     */
    private void sims(int count) {
        SubscriptionManager sm = (SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        if (count == 1) {
            shadowOf(sm).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        } else {
            shadowOf(sm).setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
                    SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo());
        }
    }

    /**
     * No controller is kept: results are read from the telecom shadow, and each call builds a new
     * activity, so one test can start the screen twice.
     */
    private void start() {
        Robolectric.buildActivity(Activity_SimSelection_Dailogs.class,
                new Intent(app, Activity_SimSelection_Dailogs.class).putExtra("num", "5550100")).setup();
    }

    /** With one SIM the number is placed through Telecom on that SIM's account. */
    @Test
    public void singleSimPlacesCall() {
        sims(1);
        start();
        ShadowTelecomManager.OutgoingCallRecord call = telecom.getOnlyOutgoingCall();
        // trim drops any spaces around the number in the tel URI's scheme-specific part.
        assertEquals("5550100", call.address.getSchemeSpecificPart().trim());
        assertEquals(sim1, call.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
        // Slot 0 is the first SIM; the default of -1 makes a missing extra fail the check.
        assertEquals(0, call.extras.getInt("com.android.phone.extra.slot", -1));
    }

    /** Without CALL_PHONE the screen asks for it, stays through the permission dialog and places the call once granted. */
    @Test
    public void callPlacedOnceCallPermissionGranted() {
        shadowOf(app).denyPermissions("android.permission.CALL_PHONE");
        sims(1);
        // pause() leaves the activity paused as the system permission dialog would, to check that
        // it does not finish while waiting.
        ActivityController<Activity_SimSelection_Dailogs> c = Robolectric.buildActivity(Activity_SimSelection_Dailogs.class,
                new Intent(app, Activity_SimSelection_Dailogs.class).putExtra("num", "5550100")).setup().pause();
        assertFalse(c.get().isFinishing());
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        // Robolectric never answers requestPermissions itself, so the grant is replayed by hand
        // with request code 101 and result 0, PERMISSION_GRANTED.
        c.get().onRequestPermissionsResult(101, new String[]{"android.permission.CALL_PHONE"}, new int[]{0});
        assertEquals("5550100", telecom.getOnlyOutgoingCall().address.getSchemeSpecificPart().trim());
    }

    /** With two SIMs, PF simpref sim2 dials on the second; "ask" offers a chooser and dials the SIM picked. */
    @Test
    public void dualSimFollowsPreferenceOrAsks() {
        sims(2);
        new PrefManager(app).setString("simpref", "sim2");
        start();
        // With simpref sim2 the latest call goes out on the second account.
        assertEquals(sim2, telecom.getLastOutgoingCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
        new PrefManager(app).setString("simpref", "ask");
        start();
        // Still one call after the second start: with ask the screen waits for a choice.
        assertEquals(1, telecom.getAllOutgoingCalls().size());
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(chooser);
        // Item 0 of the chooser dials on sim1.
        shadowOf(chooser).clickOnItem(0);
        assertEquals(sim1, telecom.getLastOutgoingCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
    }

    /** Without READ_PHONE_STATE no call is placed; the "make default" dialog is shown instead. */
    @Test
    public void withoutPhoneStateAsksToBecomeDefault() {
        shadowOf(app).denyPermissions("android.permission.READ_PHONE_STATE");
        sims(1);
        start();
        // No call at all, and a dialog is showing in its place.
        assertTrue(telecom.getAllOutgoingCalls().isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
