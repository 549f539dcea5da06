// Part of the material-dialogs replacement (dialogs.ActionDialog): its DialogAction (the three buttons).
package dialogs;

/**
 * The three buttons of a dialog.
 */
public enum ButtonAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
