/*
 * Turns a finished contact-phone query into a dialer action: the cursor is checked, then read from
 * its first row, and it is closed on every path that reads it. Spaces are stripped only from
 * numbers that are dialled.
 */
package xb;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.DialerActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Contact queries of the keypad search screen. Token 5 shows the matched contact's number, token 2
 * dials the contact's super-primary number (or its first one).
 */
public final class ContactQueryHandler extends AsyncQueryHandler {
    public final DialerActivity activity;

    public ContactQueryHandler(DialerActivity activity, ContentResolver contentResolver) {
        super(contentResolver);
        this.activity = activity;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        DialerActivity activity = this.activity;
        // Any other token returns at once and leaves its cursor open and unread.
        if (token != 2 && token != 5) {
            return;
        }
        if (cursor == null || cursor.isClosed()) {
            Toast.makeText(activity, "Something went wrong!!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            Toast.makeText(activity, "Contact has no phone number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (token == 5) {
            // The number goes into the keypad field as stored, with its spaces kept.
            activity.keypadController.numberView.setText(cursor.getString(cursor.getColumnIndex("data1")));
            cursor.close();
            return;
        }
        // The first row's number is kept so it can be dialled if no row is flagged super-primary.
        String number = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "");
        // Stops on the first flagged row. With flags 0 then 1, the second row's number is dialled;
        // with 0 and 0, the first row's is.
        while (cursor.getInt(cursor.getColumnIndex("is_super_primary")) != 1) {
            if (!cursor.moveToNext()) {
                cursor.close();
                Utils.Callintent(activity, number);
                return;
            }
        }
        String primary = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "");
        cursor.close();
        Utils.Callintent(activity, primary);
    }
}
