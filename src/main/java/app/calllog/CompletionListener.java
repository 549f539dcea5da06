package app.calllog;

// Interfața care definește metodele de notificare pentru finalizare
public interface CompletionListener {
    /**
     * Called with no arguments once a task has finished.
     */
    void onComplete(); // Metoda care va fi implementată pentru a notifica finalizarea unui task
}
