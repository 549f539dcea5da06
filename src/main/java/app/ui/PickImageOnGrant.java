/*
 * Runs once a permission is granted. It builds a GET_CONTENT intent for any image type, wraps it
 * in a chooser titled Select Picture, and launches it through the FakeCallConfigurator's
 * ActivityResultHolder.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.ActivityResultHolder;
import app.callscreen.listeners.ResultHandler;

public final class PickImageOnGrant implements Utils.OnPermissionInterface {

    public final FakeCallConfigurator fakeCallConfigurator;

    public final ResultHandler callback;

    public PickImageOnGrant(FakeCallConfigurator fakeCallConfigurator, ImagePickResultCallback imagePickResultCallback) {
        this.fakeCallConfigurator = fakeCallConfigurator;
        this.callback = imagePickResultCallback;
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        ActivityResultHolder resultHolder = this.fakeCallConfigurator.launcher;
        Intent chooser = Intent.createChooser(intent, "Select Picture");
        ResultHandler callback = this.callback;
        // The pending callback is replaced only when one was supplied; with null, the holder keeps
        // its earlier pendingCallback.
        if (callback != null) {
            resultHolder.pendingCallback = callback;
        }
        resultHolder.launcher.launch(chooser);
    }
}
