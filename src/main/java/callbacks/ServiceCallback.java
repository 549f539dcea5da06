package callbacks;

import android.app.Service;

import com.zentelin.callscreen.icalldialer.service.CallService;

import java.util.ArrayList;

import app.calllog.HistoryCallback;

/**
 * Call-log reload requested through CallLogNotificationsService (kind 16): once the history is
 * read again, the system's missed-call notification is cleared through the call service.
 */
public final class ServiceCallback implements HistoryCallback {
    public final Service service;
    public final int kind;
    public final CallService callService;

    public ServiceCallback(Service service, int kind, CallService callService) {
        this.service = service;
        this.kind = kind;
        this.callService = callService;
    }

    @Override
    public void setSuggestions(ArrayList history, ArrayList voicemailHistory) {
        if (callService != null) {
            callService.clearMissedCallsNotification();
        }
    }
}
