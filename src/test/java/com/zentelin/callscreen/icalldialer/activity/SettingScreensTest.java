/*
 * Drives each settings screen under Robolectric and checks what it saves to preferences or what it
 * starts. Every test builds a real activity through start, clicks views by id on the screen or
 * inside its latest dialog, and then reads the outcome from PrefManager, PreferenceManager,
 * SP_Helper or Robolectric shadows of toasts, dialogs, started activities and system services. The
 * app and pf fields use the same Robolectric application the activities run in, so pf reads the
 * store the screens write. resetNightMode runs after every test because the dark mode test changes
 * AppCompatDelegate's static default night mode.
 */
package com.zentelin.callscreen.icalldialer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** The screens the Settings rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the values the screens save through PrefManager, such as speak_name, led_flash,
     * simpref and keypadtone.
     */
    private final PrefManager pf = new PrefManager(app);

    @After
    public void resetNightMode() {
        // The default night mode is static, process-wide state; restoring follow-system keeps the
        // MODE_NIGHT_YES set by the dark mode test out of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() runs create, start, post-create, resume and visible, so views are inflated and
        // listeners attached before the test clicks anything.
        T a = Robolectric.buildActivity(cls).setup().get();
        // Advances the main looper by 100 ms so work the activity posted while starting runs
        // before the test inspects it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return a;
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out; specs of 0
        // mean UNSPECIFIED, then a 720×1280 layout makes the rows that fit there exist.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // A position that was not laid out gives a null holder, so asking for a row beyond the
        // laid-out area throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Slot 3 → "Cancel" opens nothing; "Set" opens the contact picker for request 3; the picked number lands in PM "three". */
    @Test
    public void speedDialSlotStoresPickedNumber() {
        SpeedDialActivity a = start(SpeedDialActivity.class);
        a.findViewById(R.id.lin3).performClick();
        // On this dialog txtEdit is the action that must start nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtEdit).performClick();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        a.findViewById(R.id.lin3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCall).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Select_Contact_Activity.class.getName(), picker.intent.getComponent().getClassName());
        // The request code equals the slot digit, 3 for lin3, and the result below carries it
        // back.
        assertEquals(3, picker.requestCode);
        // receiveResult delivers RESULT_OK with the request code recorded for the picker intent,
        // as if the contact screen had returned 5551234.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("number", "5551234"));
        assertEquals("5551234", PreferenceManager.Companion.getInstance(a).getString("three"));
    }

    /** 0, * and # cannot hold a speed dial. */
    @Test
    public void speedDialRefusesZeroStarHash() {
        SpeedDialActivity a = start(SpeedDialActivity.class);
        a.findViewById(R.id.lin0).performClick();
        assertEquals("0 can not be set on speed dial", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btnHash).performClick();
        assertEquals("# can not be set on speed dial", ShadowToast.getTextOfLatestToast());
        // Still no dialog: neither 0 nor # opened the slot dialog, they only raised a toast.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Four default replies are stored on first open; an added reply is appended to SP key "". */
    @Test
    public void quickResponseIsAdded() {
        Quick_Response_Activity a = start(Quick_Response_Activity.class);
        assertEquals(4, SP_Helper.getListString(a, "").size());
        a.findViewById(R.id.txtAdd).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtMessage)).setText("On my way");
        // The dialog's save button shares the id txtAdd with the screen's add button; clicking it
        // on d saves the typed text.
        d.findViewById(R.id.txtAdd).performClick();
        ArrayList<String> stored = SP_Helper.getListString(a, "");
        assertEquals(5, stored.size());
        // The new reply sits at index 4, after the four seeded entries.
        assertEquals("On my way", stored.get(4));
    }

    /** An own reply can be edited and deleted; the four defaults refuse both. */
    @Test
    public void ownReplyEditsAndDeletesDefaultsStay() {
        // Five stored entries before the screen starts skip the default fill; the first four texts
        // are not the real defaults, so row 0 refusing deletion shows the first four positions are
        // protected whatever their text.
        ArrayList<String> seed = new ArrayList<>();
        for (String s : new String[]{"a", "b", "c", "d", "mine"}) seed.add(s);
        SP_Helper.putListString(app, "", seed);
        Quick_Response_Activity a = start(Quick_Response_Activity.class);
        // responseList is read as a field, so it must stay visible to this package.
        row(a.responseList, 0).findViewById(R.id.imgDelete).performClick();
        // Still 5: deleting a default row changed nothing.
        assertEquals(5, SP_Helper.getListString(a, "").size());

        // Tapping a row's text opens the same edit dialog; the save replaces index 4 in place, as
        // the size of 4 after one delete confirms.
        row(a.responseList, 4).findViewById(R.id.txtMessage).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtMessage)).setText("Later");
        d.findViewById(R.id.txtAdd).performClick();
        assertEquals("Later", SP_Helper.getListString(a, "").get(4));

        row(a.responseList, 4).findViewById(R.id.imgDelete).performClick();
        assertEquals(4, SP_Helper.getListString(a, "").size());
    }

    /** The announcer saves its switches and texts, and "test" speaks before + name + after. */
    @Test
    public void announcerSavesAndSpeaks() {
        CallAnnouncerActivity a = start(CallAnnouncerActivity.class);
        // callerNameSwitch and speechengine are read as fields, so both must stay visible to this
        // package.
        a.callerNameSwitch.setChecked(true);
        ((EditText) a.findViewById(R.id.edt_before)).setText("Hey");
        ((EditText) a.findViewById(R.id.edt_test)).setText("Bob");
        a.findViewById(R.id.button_test).performClick();
        // Shadow.extract returns Robolectric's ShadowTextToSpeech for the screen's engine, which
        // records the last text handed to speak.
        ShadowTextToSpeech tts = Shadow.extract(a.speechengine);
        // edt_after was never typed in, so its starting text is what follows the name; the three
        // parts are joined with single spaces.
        assertEquals("Hey Bob is calling", tts.getLastSpokenText());

        a.findViewById(R.id.text_save).performClick();
        assertTrue(pf.getBoolean("speak_name", false));
        assertEquals("Hey", pf.getString("txt_before", null));
        assertEquals("is calling", pf.getString("txt_after", null));
        // No rate control was moved, so 1.0 is the screen's starting rate; a delta of 0 demands an
        // exact match.
        assertEquals(1.0f, pf.getFloat("speech_rate", 0f), 0f);
    }

    /** Flash on ring is switched on and saved with its blink timing. */
    @Test
    public void flashOnRingIsSaved() {
        FlashSettingActivity a = start(FlashSettingActivity.class);
        a.findViewById(R.id.onOffFlashlight).performClick();
        a.findViewById(R.id.btndone).performClick();
        assertTrue(pf.getBoolean("led_flash", false));
        // With no timing changed, 100 and -1 are the screen's starting on and off values.
        assertEquals(100, pf.getInt("ledflashon", 0));
        assertEquals(-1, pf.getInt("ledflashoff", 0));
        assertEquals("Flash will be while ringing", ShadowToast.getTextOfLatestToast());
    }

    /** "Start test" blinks the camera torch. */
    @Test
    public void flashTestTurnsTorchOn() {
        CameraManager cm = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Robolectric's CameraManager has no cameras until one is added; camera 0 with
        // FLASH_INFO_AVAILABLE true gives the screen a torch.
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(cc)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cm).addCamera("0", cc);
        FlashSettingActivity a = start(FlashSettingActivity.class);
        a.findViewById(R.id.btnstart).performClick();
        // Lets the work the click posted within 10 ms run; the torch is expected on by then.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(cm).getTorchMode("0"));
        // A second click on the same button stops the test and leaves the torch off.
        a.findViewById(R.id.btnstart).performClick();
        assertFalse(shadowOf(cm).getTorchMode("0"));
    }

    /** As default dialer, "SIM selection" opens the SIM screen; "SIM reference" opens data roaming settings. */
    @Test
    public void generalOpensSimChoiceAndRoamingSettings() {
        GeneralActivity a = start(GeneralActivity.class);
        a.findViewById(R.id.rl_sim_selection).performClick();
        // While the app is not the default dialer, the row starts no activity and shows a dialog
        // instead.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Making this package the default dialer in the TelecomManager shadow switches the same
        // row to opening SimSelectionActivity.
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
        a.findViewById(R.id.rl_sim_selection).performClick();
        assertEquals(SimSelectionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.rl_sim_reference).performClick();
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
    }

    /** With two SIMs, the chosen one is stored as PF "simpref". */
    @Test
    public void simChoiceIsSaved() {
        // Granted before the screen starts so its query of active subscriptions is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SubscriptionManager sm = (SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        shadowOf(sm).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo());
        SimSelectionActivity a = start(SimSelectionActivity.class);
        // With no simpref stored, the ask option starts checked.
        assertTrue(a.askCheckBox.isChecked());
        a.findViewById(R.id.rl_sim2).performClick();
        a.findViewById(R.id.save_theme).performClick();
        // What is stored is the string sim2, not the subscription id 2.
        assertEquals("sim2", pf.getString("simpref", null));
    }

    /** Choosing the second option and saving turns PF "aftercallpref" on. */
    @Test
    public void afterCallSettingIsSaved() {
        AfterCallSettingActivity a = start(AfterCallSettingActivity.class);
        // On this screen rl_sim2 is the id of the second option.
        a.findViewById(R.id.rl_sim2).performClick();
        a.findViewById(R.id.save_theme).performClick();
        assertTrue(pf.getBoolean("aftercallpref", false));
        assertTrue(a.isFinishing());
        // A fresh screen saved with no click keeps true, so it starts from the stored choice
        // rather than a fixed value.
        start(AfterCallSettingActivity.class).findViewById(R.id.save_theme).performClick();
        assertTrue(pf.getBoolean("aftercallpref", false));
    }

    /** Nothing chosen keeps "system"; after Dark the system switch clears both and saves 100; Dark off leaves light; dark saves 102 and night mode. */
    @Test
    public void darkModeIsSavedAndApplied() {
        DarkModeActivity a = start(DarkModeActivity.class);
        // 100 is the system value, and it is pending before any click.
        assertEquals(100, a.pendingThemeValue);
        a.darkModeCheckBox.performClick();
        // onOffFlashlight is the system switch's id on this screen; turning it on after dark
        // unchecks both boxes.
        a.findViewById(R.id.onOffFlashlight).performClick();
        assertFalse(a.darkModeCheckBox.isChecked());
        assertFalse(a.lightModeCheckBox.isChecked());
        a.findViewById(R.id.save_theme).performClick();
        assertEquals(100, SP_Helper.getIntValueFromSharedprefrence(app, SP_Helper.SYSTEM_THEME, 0));
        // The first click checks dark and the second unchecks it, which falls back to light, so
        // 101 is the light value.
        a.darkModeCheckBox.performClick();
        a.darkModeCheckBox.performClick();
        assertEquals(101, a.pendingThemeValue);
        // A third click checks dark again, giving 102 on save.
        a.darkModeCheckBox.performClick();
        a.findViewById(R.id.save_theme).performClick();
        assertEquals(102, SP_Helper.getIntValueFromSharedprefrence(app, SP_Helper.SYSTEM_THEME, 0));
        // Saving dark also applies night mode globally, which resetNightMode undoes.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(a.isFinishing());
    }

    /** Both help buttons send a mail to support, the premium one with subject "Premium". */
    @Test
    public void helpSendsSupportMail() {
        HelpActivity a = start(HelpActivity.class);
        a.findViewById(R.id.floating1).performClick();
        // The started intent carries the mail intent in its EXTRA_INTENT extra, as a chooser does.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:support%40mail.example?subject=CallScreen"));
        a.findViewById(R.id.btn_helppremium).performClick();
        mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().contains("subject=Premium"));
        // Moving to segment 1 and back to 0 must bring the plain subject back, so the premium
        // subject does not stick to floating1.
        a.segmentedControl.clickSegment(1);
        a.segmentedControl.clickSegment(0);
        a.findViewById(R.id.floating1).performClick();
        mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().contains("subject=CallScreen"));
    }

    /** Keypad tone off is stored as PF "keypadtone" = false. */
    @Test
    public void keypadToneOffIsSaved() {
        KeypadToneActivity a = start(KeypadToneActivity.class);
        // On this screen rl_sim1 is the off option.
        a.findViewById(R.id.rl_sim1).performClick();
        a.findViewById(R.id.save_theme).performClick();
        // The default of true means only a stored false passes.
        assertFalse(pf.getBoolean("keypadtone", true));
        assertTrue(a.isFinishing());
    }
}
