package actions;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;

/**
 * Snackbar action buttons; kind 3 is MainActivity's "Install" on the "New app is ready!" bar, which
 * installs the downloaded app update.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 3: {
                MainActivity activity = (MainActivity) target;
                if (activity.consentInfo != null) {
                    activity.consentInfo.completeUpdate();
                }
                break;
            }
            default:
                break;
        }
    }
}
