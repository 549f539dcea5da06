/*
 * Handles a tap on the keypad's add-contact control. It reads the number typed in the keypad
 * controller's number field and asks the system to open a new-contact insert screen with that
 * number prefilled. When no app can handle the request, it shows a short toast instead.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

public final class AddContactClickListener2 implements View.OnClickListener {

    public final KeypadController keypadController;

    public AddContactClickListener2(KeypadController keypadController) {
        this.keypadController = keypadController;
    }

    @Override
    public void onClick(View view) {
        KeypadController keypadController = this.keypadController;
        // The number is read at click time, so whatever the field holds then is what gets
        // prefilled, including an empty string.
        String number = keypadController.numberField.getText().toString();
        Context context = keypadController.activity;
        try {
            Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
            intent.putExtra("phone", number);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(context, "Add contact is not support please try default contact book to add new contact", 0).show();
        }
    }
}
