package app.devinfo;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;

import java.util.ArrayList;

import app.callscreen.listeners.MultiplePermissionsHandler;
import app.callscreen.ui.RecentHistoryAdapter;
import app.calllog.HistoryCallback;

/**
 * Holds an activity (or the object that reaches it) for several callback roles; kind picks the
 * role. 27: Dexter error listener of the contact detail screen (errors are ignored). 28: the call
 * log screen's first history load (target is the permission handler that asked for it). 29: the
 * music picker's holder, read back through activity.
 */
public final class ActivityContextHolder implements PermissionRequestErrorListener, HistoryCallback {
    public final int kind;
    public final Object activity;

    public ActivityContextHolder() {
        this.kind = 0;
        this.activity = null;
    }

    public ActivityContextHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
    }

    // Kind 28: fills the call log screen's two lists (all calls, missed calls); an empty list
    // shows its empty placeholder instead.
    @Override
    public final void setSuggestions(ArrayList history, ArrayList voicemailHistory) {
        CallLogActivity callLog = (CallLogActivity) ((MultiplePermissionsHandler) this.activity).target;
        if (callLog.isFinishing()) {
            return;
        }
        callLog.progressLayout.setVisibility(View.GONE);
        callLog.allAdapter = new RecentHistoryAdapter(callLog, history, false);
        callLog.allRecyclerView.setAdapter(callLog.allAdapter);
        callLog.allEmptyLayout.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
        callLog.missedAdapter = new RecentHistoryAdapter(callLog, voicemailHistory, false);
        callLog.missedRecyclerView.setAdapter(callLog.missedAdapter);
        callLog.missedEmptyLayout.setVisibility(voicemailHistory.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
