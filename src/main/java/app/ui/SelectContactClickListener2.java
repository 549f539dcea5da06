/*
 * Opens the contact picker for the fake call setup. It sets the static Utils.fromFakecall flag,
 * registers an ImagePickResultCallback made with 2 as the holder's pending callback, and launches
 * Select_Contact_Activity through the configurator's result launcher.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.ActivityResultHolder;

public final class SelectContactClickListener2 implements View.OnClickListener {

    public final FakeCallConfigurator fakeCallConfigurator;

    public SelectContactClickListener2(FakeCallConfigurator fakeCallConfigurator) {
        this.fakeCallConfigurator = fakeCallConfigurator;
    }

    @Override
    public void onClick(View view) {
        FakeCallConfigurator fakeCallConfigurator = this.fakeCallConfigurator;
        Intent intent = new Intent(fakeCallConfigurator.activity, Select_Contact_Activity.class);
        Utils.fromFakecall = true;
        ImagePickResultCallback imagePickResultCallback = new ImagePickResultCallback(2, this);
        ActivityResultHolder resultHolder = fakeCallConfigurator.launcher;
        // The pending callback is set before the launch and, unlike in PickImageOnGrant, is
        // replaced every time.
        resultHolder.pendingCallback = imagePickResultCallback;
        resultHolder.launcher.launch(intent);
    }
}
