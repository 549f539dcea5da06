package app.callscreen.callbacks;

/**
 * Told which row of a contact list was tapped; position indexes the list the adapter shows.
 */
public interface ContactClickCallback {
    void onContactClick(int position);
}
