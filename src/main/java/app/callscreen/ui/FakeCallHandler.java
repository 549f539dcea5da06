package app.callscreen.ui;

/**
 * Callback of the fake-call contact list (MixedListAdapter type 2), kept in the adapter's extra.
 */
public interface FakeCallHandler {
}
