/*
 * Exercises the favourites tab with one starred and one unstarred contact. It checks that only the
 * starred contact is listed, that row taps start the call and detail screens, that delete in edit
 * mode clears the starred flag in the provider's database, and that the plus button goes through
 * the contact picker and back.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The favourites tab: call, info, remove in edit mode, add. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesPresenterTest {
    private final MainRig rig = new MainRig();

    @After
    public void tearDown() {
        rig.done();
    }

    /**
     * favouritesTab sets this to the first list child; a test that changes the list must read it
     * again.
     */
    private View row;

    private MainActivity favouritesTab() {
        // The true flag stars Alice, so she should be the only favourite; Bob shows that unstarred
        // contacts stay out.
        rig.host.addContact("Alice Smith", "5551234", true);
        rig.host.addContact("Bob Jones", "5559876", false);
        MainActivity a = rig.granted().main();
        MainRig.tab(a, R.id.img_fav);
        row = ((RecyclerView) a.findViewById(R.id.favourite_contacts_list_recycleview)).getChildAt(0);
        return a;
    }

    @Test
    public void tapCallsTheFavouriteAndInfoOpensItsDetail() {
        MainActivity a = favouritesTab();
        // A count of 1 proves that only starred contacts are listed.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.favourite_contacts_list_recycleview)).getAdapter().getItemCount());
        row.performClick();
        Intent call = rig.next();
        assertEquals(Activity_SimSelection_Dailogs.class.getName(), call.getComponent().getClassName());
        assertEquals("5551234", call.getStringExtra("num"));
        // The info icon inside the same row opens the contact's detail screen instead of the
        // sim-selection call screen.
        row.findViewById(R.id.img_call_log_info).performClick();
        Intent detail = rig.next();
        assertEquals(Activity_Contact_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Alice Smith", detail.getStringExtra("contactname"));
    }

    @Test
    public void removeInEditModeUnstarsTheContact() {
        MainActivity a = favouritesTab();
        MainRig.click(a, R.id.txt_call_log_edit);
        // Entering edit mode rebinds the rows, so the first row is fetched again before its delete
        // icon is used.
        row = ((RecyclerView) a.findViewById(R.id.favourite_contacts_list_recycleview)).getChildAt(0);
        row.findViewById(R.id.img_call_log_delete).performClick();
        MainRig.idle();
        // Checks the store itself rather than the list: after the removal, no row in the
        // provider's contacts table has starred = 1.
        assertEquals(0, DatabaseUtils.longForQuery(rig.host.db, "SELECT COUNT(*) FROM contacts WHERE starred = 1", null));
    }

    @Test
    public void plusPicksAContactToAdd() {
        MainActivity a = favouritesTab();
        MainRig.click(a, R.id.plus_add);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Select_Contact_Activity.class.getName(), pick.intent.getComponent().getClassName());
        // Request code 3 tags the picker's reply; Utils.fromFav marks that the picker came from
        // favourites and is reset in tearDown.
        assertEquals(3, pick.requestCode);
        assertTrue(Utils.fromFav);
        // A number is stored under "three" before the picker runs, and the final assertion shows
        // the round trip leaves that entry as it was.
        PreferenceManager.Companion.getInstance(a).putString("three", "5550003");
        Select_Contact_Activity picker = Robolectric.buildActivity(Select_Contact_Activity.class, pick.intent).setup().get();
        MainRig.idle();
        // Dismissing the picker's dialog with index 0 makes it set its result, which is then
        // handed to the main activity as the finished picker's reply.
        picker.onDialogDismissed(0);
        shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("5550003", PreferenceManager.Companion.getInstance(a).getString("three"));
    }
}
