/*
 * Opens the address carried by one category entry when its row is tapped, using a view intent
 * launched from the settings screen's activity; if no installed app can open it, a short toast
 * appears.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.CategoryList;

import app.callscreen.ui.MixedItemAdapter;

public final class AppUrlClickListener implements View.OnClickListener {
    public final MixedItemAdapter owner;

    public final CategoryList categoryList;

    public AppUrlClickListener(MixedItemAdapter mixedItemAdapter, CategoryList categoryList) {
        this.owner = mixedItemAdapter;
        this.categoryList = categoryList;
    }

    @Override
    public void onClick(View view) {
        // The adapter's payload must be a SettingsScreen, because both the launch and the fallback
        // toast cast it to one to reach its activity.
        MixedItemAdapter adapter = this.owner;
        Uri parse = Uri.parse(this.categoryList.getAppURL());
        try {
            ((SettingsScreen) adapter.payload).activity.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(((SettingsScreen) adapter.payload).activity, "No Activity Found.", 0).show();
        }
    }
}
