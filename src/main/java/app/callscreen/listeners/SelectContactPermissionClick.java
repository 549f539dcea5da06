/*
 * A click requests WRITE_CONTACTS through Dexter for the contact picker. Results go to
 * MultiplePermissionsHandler with code 9, and request errors go to the listener built with code 2.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.karumi.dexter.Dexter;

public final class SelectContactPermissionClick implements View.OnClickListener {
    public final Select_Contact_Activity activity;

    public SelectContactPermissionClick(Select_Contact_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dexter.withContext(activity).withPermissions("android.permission.WRITE_CONTACTS").withListener(new MultiplePermissionsHandler(9, this)).withErrorListener(new androidx.fragment.app.b0_2(2, this)).check();
    }
}
