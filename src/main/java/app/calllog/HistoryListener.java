package app.calllog;

import java.util.ArrayList;

// Interfața care definește metodele de notificare pentru istoric
public interface HistoryListener {
    /**
     * Receives the grouped call history list built by the loader.
     */
    void onHistoryLoaded(ArrayList history); // Metoda care va fi implementată pentru a notifica când istoricul este încărcat.
}
