package app.callscreen.listeners;

import android.app.Activity;

/**
 * Holds the screen a WhatsApp-chat number row opens from (WhatsAppOpenClick).
 */
public final class CopyHolderP4 {
    public final Activity activity;

    public CopyHolderP4(Activity activity) {
        this.activity = activity;
    }
}
