/*
 * Turns a view click into a permission check, with the activity taken from the wrapped context.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Checks the music read/write permission, then continues in {@link PermissionCallback}.
 */
public final class MusicPermissionClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.o3_2 context;

    public MusicPermissionClickListener(androidx.appcompat.widget.o3_2 context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The field a is cast to Activity, so it must hold one; PermissionCallback gets this
        // listener so it can reach the same context afterwards.
        Utils.checkReadWritemusicPermission((Activity) context.a, new PermissionCallback(this));
    }
}
