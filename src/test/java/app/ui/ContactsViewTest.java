/*
 * Drives the contacts tab of MainActivity under Robolectric. Each test seeds contacts through the
 * shared rig's host, opens the activity with or without permissions, switches tabs, and then
 * checks the list, the search filter or the intent the screen starts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contacts tab: list, search, open a contact, new contact, permission placeholder. */
@RunWith(RobolectricTestRunner.class)
public class ContactsViewTest {
    private final MainRig rig = new MainRig();

    @After
    public void tearDown() {
        rig.done();
    }

    /**
     * Contacts are added before the activity is built because the list is read when the screen
     * starts.
     */
    private MainActivity contactsTab() {
        rig.host.addContact("Alice Smith", "5551234", false);
        rig.host.addContact("Bob Jones", "5559876", false);
        MainActivity a = rig.granted().main();
        MainRig.tab(a, R.id.img_contacts);
        return a;
    }

    @Test
    public void searchNarrowsListAndTapOpensContactDetail() {
        MainActivity a = contactsTab();
        // Shows that the loaded contacts were also cached in preferences under all_contact.
        assertTrue(PreferenceManager.Companion.getInstance(a).getString("all_contact").contains("Bob Jones"));
        ((EditText) a.findViewById(R.id.contact_edit_search)).setText("bob");
        // Idling lets the search field's filter post its result before the list is read.
        MainRig.idle();
        RecyclerView list = a.findViewById(R.id.rvContacts);
        String shown = MainRig.texts(list);
        // The shown text is the assertion message, so a failure prints what the list held; the
        // lowercase "bob" still matches Bob Jones.
        assertTrue(shown, shown.contains("Bob Jones") && !shown.contains("Alice Smith"));
        // After filtering, row 0 is Bob, so its click must start the detail screen with his name
        // and number.
        list.getChildAt(0).performClick();
        Intent detail = rig.next();
        assertEquals(Activity_Contact_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Bob Jones", detail.getStringExtra("contactname"));
        assertEquals("5559876", detail.getStringExtra("contactnumber"));
    }

    @Test
    public void plusOpensNewContactEditor() {
        MainActivity a = contactsTab();
        MainRig.click(a, R.id.contact_plus_add);
        Intent add = rig.next();
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", add.getType());
    }

    @Test
    public void withoutContactsPermissionThePlaceholderShows() {
        // There is no granted call here, so contacts permission is missing and the placeholder
        // must be shown.
        MainActivity a = rig.main();
        MainRig.tab(a, R.id.img_contacts);
        assertTrue(a.findViewById(R.id.nocontactpermission).isShown());
    }
}
