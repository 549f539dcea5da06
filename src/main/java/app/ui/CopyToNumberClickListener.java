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
        // An empty suggestion leaves the number untouched.
        if (keypadController.suggestionNumberText.getText().length() != 0) {
            keypadController.numberEdit.setSelection(0);
            keypadController.numberEdit.setText(keypadController.suggestionNumberText.getText().toString());
            // Puts the caret after the copied number, e.g. at 10 for a ten-digit number.
            keypadController.numberEdit.setSelection(keypadController.suggestionNumberText.getText().length());
            keypadController.suggestionNameText.setText("");
            keypadController.suggestionNameText.setVisibility(8);
            keypadController.numberActions.setVisibility(0);
        }
    }
}
