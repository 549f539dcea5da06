/*
 * Back button on the contact picker: it calls onBackPressed, so the activity's own back handling
 * runs rather than a direct finish.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;

public final class SelectContactBackClick implements View.OnClickListener {
    public final Select_Contact_Activity activity;

    public SelectContactBackClick(Select_Contact_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
