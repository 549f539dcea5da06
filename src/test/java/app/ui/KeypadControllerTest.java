/*
 * Tests the keypad tab of MainActivity. Digit and hash buttons feed the edPad field, the call
 * button goes through the sim-selection screen, a loader-backed T9 search narrows the contacts
 * shown, and long presses enter plus and drive speed dial. Each test builds a fresh activity
 * through the shared rig, mostly with permissions and the dialer role granted.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The keypad tab: dialing, T9 contact search, add-to-contacts and speed dial. */
@RunWith(RobolectricTestRunner.class)
public class KeypadControllerTest {
    private final MainRig rig = new MainRig();

    @After
    public void tearDown() {
        rig.done();
    }

    /**
     * Reads the dial field's current text, which every typing assertion compares against.
     */
    private static String typed(Activity a) {
        return ((TextView) a.findViewById(R.id.edPad)).getText().toString();
    }

    @Test
    public void typedNumberIsCalledThroughSimSelection() {
        MainActivity a = rig.granted().main();
        // click idles after each button, so the four taps land in order and the field reads
        // "550#".
        MainRig.click(a, R.id.lin5, R.id.lin5, R.id.lin0, R.id.btnHash);
        assertEquals("550#", typed(a));
        MainRig.click(a, R.id.btn_calling);
        Intent call = rig.next();
        assertEquals(Activity_SimSelection_Dailogs.class.getName(), call.getComponent().getClassName());
        assertEquals("550#", call.getStringExtra("num"));
        assertTrue(call.getBooleanExtra("checksim", false));
    }

    @Test
    public void cancelDeletesLastDigitAndLongPressZeroTypesPlus() {
        MainActivity a = rig.granted().main();
        // 1 and 2 type "12", then cancel removes only the last character, leaving "1".
        MainRig.click(a, R.id.lin1, R.id.lin2, R.id.layCancel);
        assertEquals("1", typed(a));
        // A long press on zero appends "+" instead of "0", so "1" becomes "1+".
        a.findViewById(R.id.lin0).performLongClick();
        assertEquals("1+", typed(a));
    }

    @Test
    public void typingWorksWithoutContactsPermission() {
        // There is no granted call, yet the keypad still accepts digits without contacts
        // permission.
        MainActivity a = rig.main();
        MainRig.click(a, R.id.lin4, R.id.lin2);
        assertEquals("42", typed(a));
    }

    @Test
    public void keypadBackgroundKeepsItsStoredTextColour() {
        // with a keypad background (idiom 2) chosen, the text colour stored with it stays applied
        Context ctx = RuntimeEnvironment.getApplication();
        // These values are written before main builds the activity because the keypad's skin and
        // text colour are read during setup; "#FF0000" parses to Color.RED.
        SP_Helper.putIntValueInSharedpreference(ctx, SP_Helper.IDIOM, 2);
        SP_Helper.putValueInSharedpreference(ctx, SP_Helper.IMAGER, "bg.jpg");
        SP_Helper.putValueInSharedpreference(ctx, SP_Helper.TEXT_COLOR, "#FF0000");
        MainActivity a = rig.main();
        assertEquals(Color.RED, ((TextView) a.findViewById(R.id.edPad)).getCurrentTextColor());
    }

    @Test
    public void callWithoutTheDialerRoleAsksToBecomeDefault() {
        MainActivity a = rig.granted().main();
        // Another package now holds the dialer role, so pressing call starts no activity and shows
        // the dialog that holds the set-default view.
        shadowOf(a.getSystemService(TelecomManager.class)).setDefaultDialerPackage("com.other.dialer");
        MainRig.click(a, R.id.lin5, R.id.btn_calling);
        assertNull(rig.next());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.setdefault) != null);
    }

    @Test
    public void typedDigitsFindContactByT9() {
        rig.host.addContact("Alice Smith", "5551234", false);
        rig.host.addContact("Bob Jones", "5559876", false);
        MainActivity a = rig.granted().main();
        // On a phone keypad 2, 5 and 4 carry A, L and I, the start of Alice, while Bob would be 2,
        // 6, 2, so only Alice should match.
        MainRig.click(a, R.id.lin2, R.id.lin5, R.id.lin4);
        // The CursorLoader runs on a background thread, so the test sleeps and idles in rounds
        // until its cursor reaches the view.
        MainRig.awaitLoader();
        String shown = MainRig.texts(a.findViewById(R.id.layout_keypad));
        assertTrue(shown, shown.contains("Alice Smith") && !shown.contains("Bob Jones"));
    }

    @Test
    public void addNumberOpensContactEditorWithTypedNumber() {
        MainActivity a = rig.granted().main();
        // Digits 9 and 8 give "98", which the add button passes as the phone extra of an insert
        // intent on the contacts URI.
        MainRig.click(a, R.id.lin9, R.id.lin8, R.id.add_number);
        Intent add = rig.next();
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, add.getData());
        assertEquals("98", add.getStringExtra("phone"));
    }

    @Test
    public void speedDialSetStoresPickedNumberThenCallsIt() {
        MainActivity a = rig.granted().main();
        // Long-pressing 2 with no stored number shows a dialog whose txtCall view opens the
        // contact picker with request code 2.
        a.findViewById(R.id.lin2).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCall).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Select_Contact_Activity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(2, pick.requestCode);
        // Hands a RESULT_OK reply carrying a number back to the activity, which stores it under
        // "two", the key for this digit.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("number", "5551234"));
        assertEquals("5551234", PreferenceManager.Companion.getInstance(a).getString("two"));

        // The second long press finds the stored number, and the same dialog view now calls it
        // through sim selection instead of opening the picker.
        a.findViewById(R.id.lin2).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCall).performClick();
        Intent call = rig.next();
        assertEquals(Activity_SimSelection_Dailogs.class.getName(), call.getComponent().getClassName());
        assertEquals("5551234", call.getStringExtra("num"));
    }
}
