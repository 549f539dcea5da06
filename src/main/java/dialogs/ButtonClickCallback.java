package dialogs;

/**
 * Told which button of a dialog was pressed.
 */
public interface ButtonClickCallback {
    void onDialogClick(ActionDialog dialog, ButtonAction action);
}
