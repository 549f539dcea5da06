package app.callscreen.listeners;

import app.contract.IntentResultContract;

public final class ActivityResultHolder { public final androidx.activity.result.e_2 launcher;
    public PendingResultCallback pendingCallback = null;

    public ActivityResultHolder(androidx.activity.result.d_2 registry,
                                IntentResultContract contract) {
        // Registers with the result registry at construction, passing this holder into
        // ParentCallHolder.
        launcher = registry.c(new ParentCallHolder(0, this), contract);
    }
}
