/*
 * Controls the recent-calls tab. The constructor looks up the views and stores the edit and clear
 * controls and two divider views in static fields shared with the click listeners. It wires the
 * all/missed segmented control and attaches one RecentHistoryAdapter per list, with this object as
 * each adapter's phoneUtil. Without WRITE_CALL_LOG, it shows a prompt whose tap goes to
 * SetDefaultDialerClickListener and hides the toolbar and bottom bar. callNumber opens the SIM
 * selection screen when not in edit mode.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.utils.AutofitRecyclerView;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.callbacks.CallLogActions;
import app.callscreen.listeners.SegmentClickHandler;
import app.callscreen.ui.RecentHistoryAdapter;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

public final class RecentCallsView implements CallLogActions {

    /**
     * Static, so EditToggleClickListener and ClearCallLogClickListener act on the controls of the
     * most recently constructed RecentCallsView; these fields are null until one is constructed.
     */
    public static TextView clearButton;

    public static TextView editButton;

    public static View secondView;

    public static View bottomLine;
    /**
     * Not final; EditToggleClickListener and ClearCallLogClickListener null-check it before use.
     */
    public RecentHistoryAdapter allCallLog;
    public final FrameLayout allFrame;
    public final LinearLayout allEmptyLayout;
    public final AutofitRecyclerView allRecycler;
    public final Activity activity;
    public RecentHistoryAdapter missedCallLog;
    public final FrameLayout missedFrame;
    public final LinearLayout missedEmptyLayout;
    public final AutofitRecyclerView missedRecycler;
    public final LinearLayout noPermissionLayout;
    public final RelativeLayout recentLayout;
    public final SegmentedControl segmentControl;
    public final RelativeLayout toolbarLayout;
    public final RelativeLayout bottomLayout;

    public RecentCallsView(Activity activity2) {
        new Handler();
        this.activity = activity2;
        PreferenceManager.Companion.init(activity2);
        // The static views are assigned before the listeners below are attached, since those
        // listeners read them on every tap.
        secondView = activity2.findViewById(R.id.secondView);
        bottomLine = activity2.findViewById(R.id.viewBottomLine);
        editButton = (TextView) activity2.findViewById(R.id.recent_txt_call_log_edit);
        clearButton = (TextView) activity2.findViewById(R.id.recent_txt_call_log_clear);
        this.recentLayout = (RelativeLayout) activity2.findViewById(R.id.layout_recent);
        this.segmentControl = (SegmentedControl) activity2.findViewById(R.id.buttonGroup_recent);
        this.allFrame = (FrameLayout) activity2.findViewById(R.id.frame_all);
        this.missedFrame = (FrameLayout) activity2.findViewById(R.id.frame_missed);
        this.allRecycler = (AutofitRecyclerView) activity2.findViewById(R.id.recent_all_recycler_view);
        this.missedRecycler = (AutofitRecyclerView) activity2.findViewById(R.id.recent_missed_recycler_view);
        this.allEmptyLayout = (LinearLayout) activity2.findViewById(R.id.recent_all_emptyLayout);
        this.missedEmptyLayout = (LinearLayout) activity2.findViewById(R.id.recent_missed_emptyLayout);
        this.noPermissionLayout = (LinearLayout) activity2.findViewById(R.id.nodefaultpermission);
        this.toolbarLayout = (RelativeLayout) activity2.findViewById(R.id.recent_toolbar);
        this.bottomLayout = (RelativeLayout) activity2.findViewById(R.id.recentbottom);
        this.noPermissionLayout.setOnClickListener(new SetDefaultDialerClickListener(this));
        // Segment 0 is preselected; later segment taps go to SegmentClickHandler, created with 2
        // and this view.
        this.segmentControl.setSelectionAnimationDuration(200);
        this.segmentControl.setSelectedSegment(0);
        this.segmentControl.addOnSegmentClickListener(new SegmentClickHandler(2, this));
        editButton.setOnClickListener(new EditToggleClickListener(this));
        clearButton.setOnClickListener(new ClearCallLogClickListener(this));
        // Both lists start empty; the loaded call log reaches them through MainActivity's
        // HistoryTask callback (UiDelegate kind 28). Only the all-calls list has the "show all"
        // footer, and taps on a row come back to callNumber.
        this.allCallLog = new RecentHistoryAdapter(activity2, new java.util.ArrayList(), true);
        this.allCallLog.phoneUtil = this;
        this.allRecycler.setAdapter(this.allCallLog);
        this.missedCallLog = new RecentHistoryAdapter(activity2, new java.util.ArrayList(), false);
        this.missedCallLog.phoneUtil = this;
        this.missedRecycler.setAdapter(this.missedCallLog);
        // Any result other than 0 means WRITE_CALL_LOG is not granted. The constructor then shows
        // the prompt, hides the toolbar, bottom bar and missed empty layout, and returns, with
        // both adapters already attached.
        if (ContextCompat.checkSelfPermission(activity2, "android.permission.WRITE_CALL_LOG") != 0) {
            this.noPermissionLayout.setVisibility(0);
            this.missedEmptyLayout.setVisibility(8);
            this.toolbarLayout.setVisibility(8);
            this.bottomLayout.setVisibility(8);
            return;
        }
        this.noPermissionLayout.setVisibility(8);
        this.toolbarLayout.setVisibility(0);
        this.bottomLayout.setVisibility(0);
    }

    /**
     * Static helper that shows the frame, then animates its alpha to 1 over 200 ms. If the frame's
     * alpha is already 1, nothing visibly fades.
     */
    public static void fadeIn(RecentCallsView recentCallsView, FrameLayout frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.animate().alpha(1.0f).setDuration(200L).setListener(new androidx.appcompat.widget.d_2(13, recentCallsView));
    }

    /**
     * Both hide and show reset missed_count to 0.
     */
    public final void hide() {
        PreferenceManager.Companion.getInstance(this.activity).setInteger("missed_count", 0);
        this.recentLayout.setVisibility(View.GONE);
    }

    public final void show() {
        PreferenceManager.Companion.getInstance(this.activity).setInteger("missed_count", 0);
        this.recentLayout.setVisibility(View.VISIBLE);
        this.recentLayout.bringToFront();
    }

    /**
     * Acts only when not editing, which it detects by the edit button showing R.string.edit; in
     * edit mode a row tap places no call. NEW_CALL is cleared whenever not editing, even for an
     * empty number. An empty number then stops there, because matches("") is true only for the
     * empty string. Otherwise the SIM selection screen starts with the number under num and
     * checksim set to true.
     */
    @Override
    public final void callNumber(String str) {
        if (editButton.getText().equals(this.activity.getResources().getString(R.string.edit))) {
            Utils.NEW_CALL = false;
            if (!str.matches("")) {
                Activity activity2 = this.activity;
                activity2.startActivity(new Intent(activity2, Activity_SimSelection_Dailogs.class).putExtra("num", str).putExtra("checksim", true));
            }
        }
    }
}
