/*
 * Holds an activity-result launcher registered for an intent contract, plus a slot for a pending
 * result handler.
 */
package app.callscreen.listeners;

import app.contract.IntentResultContract;

public final class ActivityResultHolder { public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher;
    public ResultHandler pendingCallback = null;

    public ActivityResultHolder(androidx.activity.result.ActivityResultCaller registry,
                                IntentResultContract contract) {
        // Registration must happen before the caller starts; results go to a ParentCallHolder
        // built with mode 0 and this holder.
        launcher = registry.registerForActivityResult(contract, new ParentCallHolder(0, this));
    }
}
