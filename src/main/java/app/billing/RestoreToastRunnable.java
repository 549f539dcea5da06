/*
 * Shows the outcome of a restore as a short toast: mode 0 reports success, any other mode reports
 * that no purchase was found.
 */
package app.billing;

import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;

public final class RestoreToastRunnable implements Runnable {
    public final int mode;

    public final SubsQueryListener owner;

    public RestoreToastRunnable(SubsQueryListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SubsQueryListener self = this.owner;
        switch (mode) {
            case 0:
                PurchaseQueryTask parentTask = self.task;
                // The context is reached by casting owner.task.target to InAppQueryListener and
                // its task.target to the activity, so the task behind owner must hold such a
                // listener as target.
                Toast.makeText((InAppBillingActivity) ((InAppQueryListener) parentTask.target).task.target, "Successfully restored", 0).show();
                break;
            default:
                PurchaseQueryTask parentTask2 = self.task;
                Toast.makeText((InAppBillingActivity) ((InAppQueryListener) parentTask2.target).task.target, "Oops, No purchase found.", 0).show();
                break;
        }
    }
}
