package app.fakecall;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.TimerOptionClickListener;

import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

/**
 * The fake-call schedule panel: one row per delay. Tapping a row stores the delay under "timer"
 * (milliseconds, as CallScheduler reads it) and closes the panel. The current choice is ticked.
 */
public final class InterstitialHelper {
    /** Delays offered, in milliseconds. */
    public static final long[] DELAYS = {10000L, 30000L, 60000L, 120000L, 300000L, 600000L};
    public static final String[] LABELS = {"10 seconds", "30 seconds", "1 minute", "2 minutes", "5 minutes", "10 minutes"};

    /** The chosen delay in milliseconds (the "timer" preference, 10000 when unset). */
    public int timerSeconds;
    public final FakeCallActivity activity;

    public InterstitialHelper(FakeCallActivity activity) {
        this.activity = activity;
        this.timerSeconds = new PrefManager(activity).getInt("timer", 10000);
        LinearLayout panel = activity.schedulePanel;
        if (panel == null) {
            return;
        }
        panel.setOrientation(LinearLayout.VERTICAL);
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < DELAYS.length; i++) {
            TextView row = new TextView(activity);
            boolean selected = DELAYS[i] == timerSeconds;
            row.setText(selected ? LABELS[i] + "  \u2713" : LABELS[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(selected ? Color.parseColor("#ff047bff") : Color.GRAY);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = Math.round(16 * density);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new TimerOptionClickListener(this, DELAYS[i], activity));
            panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
