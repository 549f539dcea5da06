package app.calllog;

import java.util.ArrayList;

/** Receives the call history a HistoryTask loaded: all calls, then the voicemail entries. */
public interface HistoryCallback {
    void setSuggestions(ArrayList history, ArrayList voicemailHistory);
}
