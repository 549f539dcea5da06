/*
 * One segment-click callback shared by three screens, where kind chooses how target is cast: 0 for
 * the call log activity, 1 for the help activity, any other value for the recent calls view. In
 * each case position 0 selects the first content and any other position the second. The call-log
 * and recent-calls cases fade the chosen frame in through the host's static helper and fade the
 * other to alpha 0 over 250 ms, attaching a FadeOutListener with code 3 or 4. The help case swaps
 * visibility directly.
 */
package app.callscreen.listeners;

import animation.FadeOutListener;

import app.ui.RecentCallsView;

import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;
import com.zentelin.callscreen.icalldialer.activity.HelpActivity;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentClickListener;

public final class SegmentClickHandler implements OnSegmentClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of target, or the cast in onSegmentClick throws
     * ClassCastException.
     */
    public SegmentClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSegmentClick(SegmentViewHolder segmentViewHolder) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Only position 0 is tested, so on a control with more than two segments every
                // later segment shows missedFrame.
                int absolutePosition = segmentViewHolder.getAbsolutePosition();
                CallLogActivity callLogActivity = (CallLogActivity) target;
                if (absolutePosition == 0) {
                    CallLogActivity.showFrameWithFade(callLogActivity, callLogActivity.allFrame);
                    callLogActivity.missedFrame.animate().alpha(0.0f).setDuration(250L).setListener(new FadeOutListener(callLogActivity, 3, callLogActivity.missedFrame));
                    return;
                } else {
                    CallLogActivity.showFrameWithFade(callLogActivity, callLogActivity.missedFrame);
                    callLogActivity.allFrame.animate().alpha(0.0f).setDuration(250L).setListener(new FadeOutListener(callLogActivity, 3, callLogActivity.allFrame));
                    return;
                }
            case 1:
                int absolutePosition2 = segmentViewHolder.getAbsolutePosition();
                HelpActivity helpActivity = (HelpActivity) target;
                if (absolutePosition2 == 0) {
                    // setVisibility takes raw values here: 0 is View.VISIBLE and 8 is View.GONE;
                    // firstSegmentSelected records which of the two layouts is showing.
                    helpActivity.callscreenLayout.setVisibility(0);
                    helpActivity.premiumLayout.setVisibility(8);
                    helpActivity.firstSegmentSelected = true;
                    return;
                }
                helpActivity.callscreenLayout.setVisibility(8);
                helpActivity.premiumLayout.setVisibility(0);
                helpActivity.firstSegmentSelected = false;
                return;
            default:
                // Reached for every kind other than 0 and 1, so a wrong kind ends up in the
                // RecentCallsView cast.
                int absolutePosition3 = segmentViewHolder.getAbsolutePosition();
                RecentCallsView recentCallsView = (RecentCallsView) target;
                if (absolutePosition3 == 0) {
                    RecentCallsView.fadeIn(recentCallsView, recentCallsView.allFrame);
                    recentCallsView.missedFrame.animate().alpha(0.0f).setDuration(250L).setListener(new FadeOutListener(recentCallsView, 4, recentCallsView.missedFrame));
                    return;
                } else {
                    RecentCallsView.fadeIn(recentCallsView, recentCallsView.missedFrame);
                    recentCallsView.allFrame.animate().alpha(0.0f).setDuration(250L).setListener(new FadeOutListener(recentCallsView, 4, recentCallsView.allFrame));
                    return;
                }
        }
    }
}
