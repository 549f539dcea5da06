package app.callscreen.callbacks;

/**
 * Implemented by screens that list numbers (recents, most contacted): a tapped number is handed
 * back to be called.
 */
public interface CallLogActions {
    void callNumber(String number);
}
