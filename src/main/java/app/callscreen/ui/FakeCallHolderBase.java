package app.callscreen.ui;

/**
 * Marks the state holders of the fake-call screen's dialogs.
 */
public interface FakeCallHolderBase {
}
