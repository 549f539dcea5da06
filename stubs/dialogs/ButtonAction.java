package dialogs;

/**
 * The three buttons of a dialog.
 */
public enum ButtonAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
