/*
 * Copies the number shown for a matched contact into the keypad's number field, hides the contact
 * name and shows the add button. Nothing happens when that number text is empty.
 */
package app.ui;

import android.view.View;

public final class CopyToNumberClickListener implements View.OnClickListener {

    public final KeypadController keypadController;

    public CopyToNumberClickListener(KeypadController keypadController) {
        this.keypadController = keypadController;
    }

    @Override
    public void onClick(View view) {
        KeypadController keypadController = this.keypadController;
        if (keypadController.contactNumberText.getText().length() != 0) {
            // The selection is reset to 0 before the text is replaced, then moved to the new
            // length, so the cursor ends after the last digit.
            keypadController.numberField.setSelection(0);
            keypadController.numberField.setText(keypadController.contactNumberText.getText().toString());
            keypadController.numberField.setSelection(keypadController.contactNumberText.getText().length());
            keypadController.contactNameText.setText("");
            keypadController.contactNameText.setVisibility(8);
            keypadController.addButton.setVisibility(0);
        }
    }
}
