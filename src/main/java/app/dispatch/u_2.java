package app.dispatch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver chosen by kind; kind 9 is the SIM chooser's
 * "com.sim_selection.action" receiver, which closes the chooser once a SIM choice has been handled.
 */
public final class u_2 extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 9:
                if (target instanceof Activity && !((Activity) target).isFinishing()) {
                    ((Activity) target).finish();
                }
                break;
            default:
                break;
        }
    }
}
