package app.dispatch;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.View;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;

import java.util.ArrayList;

import app.calllog.HistoryCallback;
import app.calllog.HistoryListener;
import app.ui.RecentCallsView;

/**
 * One holder for several callbacks; kind picks the role and activity is what it acts on.
 * 26, 27: Dexter error listeners of the WhatsApp-call and camera buttons (errors are ignored).
 * 28: receives the e-mail addresses of the call-history contact (activity is the
 * CallHistoryDetailActivity). 29: reloads the recents lists of MainActivity.
 */
public final class CallHistoryDetailHolder implements PermissionRequestErrorListener, HistoryListener, HistoryCallback {
    public final int kind;
    public final Object activity;

    public CallHistoryDetailHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onError(DexterError error) {
    }

    // Kind 28: the e-mail list enables the e-mail card, an empty list greys it out.
    @Override
    public final void onHistoryLoaded(ArrayList history) {
        CallHistoryDetailActivity detail = (CallHistoryDetailActivity) this.activity;
        detail.messageItems.clear();
        if (history.size() != 0) {
            detail.messageItems.addAll(history);
            detail.emailCard.setEnabled(true);
            detail.emailIcon.setColorFilter((ColorFilter) null);
            detail.emailLabel.setTextColor(Color.parseColor("#ff047bff"));
            return;
        }
        detail.emailCard.setEnabled(false);
        detail.emailIcon.setColorFilter(detail.getResources().getColor(R.color.disabled_gray, null));
        detail.emailLabel.setTextColor(detail.getResources().getColor(R.color.disabled_gray, null));
        detail.emailListCard.setVisibility(View.GONE);
    }

    // Kind 29: the reloaded call log replaces the lists of the recents tab (all calls, missed).
    @Override
    public final void setSuggestions(ArrayList history, ArrayList voicemailHistory) {
        RecentCallsView recents = ((MainActivity) this.activity).recentCallsView;
        if (recents == null) {
            return;
        }
        if (recents.allCallLog != null) {
            // The adapter draws its last item as the "show all history" footer; this is that item.
            if (!history.isEmpty()) {
                history.add(null);
            }
            recents.allCallLog.items = history;
            recents.allCallLog.notifyDataSetChanged();
        }
        if (recents.missedCallLog != null) {
            recents.missedCallLog.items = voicemailHistory;
            recents.missedCallLog.notifyDataSetChanged();
        }
    }
}
