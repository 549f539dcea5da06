package androidx.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;

import app.callscreen.listeners.GuideNextListener;

/**
 * Runnable posted by several screens. kind picks the object held in target:
 * <ul>
 *   <li><b>28</b> — {@link Activity_SimSelection_Dailogs}: both SIMs are active and no default is
 *   saved, so the user picks the SIM; the number is dialled on the chosen slot, and closing the
 *   choice without picking ends the screen</li>
 *   <li><b>29</b> — {@link GuideNextListener}: a second after a tap on "next", the guide accepts
 *   taps again</li>
 * </ul>
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28: {
                final Activity_SimSelection_Dailogs activity = (Activity_SimSelection_Dailogs) this.target;
                final String number = activity.getIntent().getStringExtra("num");
                AlertDialog chooser = new AlertDialog.Builder(activity)
                        .setItems(new CharSequence[]{"SIM 1", "SIM 2"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.dialNumber(number, which);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                activity.finish();
                            }
                        })
                        .create();
                activity.dialog = chooser;
                chooser.show();
                return;
            }
            default:
                ((GuideNextListener) this.target).activity.init = false;
                return;
        }
    }
}
