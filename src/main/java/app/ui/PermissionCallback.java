/*
 * Runs once the parent listener's permission request is granted: it opens MusicPickerActivity
 * through the ActivityResultHolder held in the parent's context.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import app.callscreen.listeners.ActivityResultHolder;

import com.zentelin.callscreen.icalldialer.activity.MusicPickerActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class PermissionCallback implements Utils.OnPermissionInterface {
    public final MusicPermissionClickListener parent;

    public PermissionCallback(MusicPermissionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onGranted() {
        ActivityResultHolder holder = (ActivityResultHolder) this.parent.context.b;
        Intent intent = new Intent((Activity) this.parent.context.a, MusicPickerActivity.class);
        // The pending callback is stored on the holder before the launch, so it is already in
        // place when the picker returns its result.
        holder.pendingCallback = new ImagePickResultCallback(3, this);
        holder.launcher.launch(intent);
    }
}
