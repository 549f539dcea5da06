package app.callscreen.listeners;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Handles contact lookups by token. Token 2 dials a number, token 5 shows it under the keypad's
 * matched contact name, and any other token is ignored.
 */
public final class MainContactQueryHandler extends AsyncQueryHandler {
    public final MainActivity activity;

    /**
     * Token 0 is neither 2 nor 5, so a query started with it finishes without any effect.
     */
    public static final int NO_TOKEN = 0;

    public MainContactQueryHandler(MainActivity mainActivity, ContentResolver contentResolver) {
        super(contentResolver);
        activity = mainActivity;
    }

    @Override
    public final void onQueryComplete(int i, Object obj, Cursor cursor) {
        MainActivity activity = this.activity;
        // The cursor must hold phone data rows where data1 is the number. Both handled tokens show
        // a toast and stop when the cursor is null or already closed, and close it themselves
        // otherwise.
        if (i != 2) {
            if (i != 5) {
                return;
            }
            if (cursor == null || cursor.isClosed()) {
                Toast.makeText(activity, "Something went wrong!!", 0).show();
            } else if (cursor.moveToFirst()) {
                // For token 5 the first row's number is shown as stored, spaces kept, unlike the
                // dialing path.
                activity.keypadController.contactNumberText.setText(cursor.getString(cursor.getColumnIndex("data1")));
                cursor.close();
            } else {
                cursor.close();
                Toast.makeText(activity, "Contact has no phone number", 0).show();
            }
        } else if (cursor == null || cursor.isClosed()) {
            Toast.makeText(activity, "Something went wrong!!", 0).show();
        } else if (cursor.moveToFirst()) {
            // The first row's number, with spaces removed, is the fallback if no row is marked
            // super-primary.
            String string = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "");
            // Prefer the super-primary number; fall back to the first one
            while (cursor.getInt(cursor.getColumnIndex("is_super_primary")) != 1) {
                // Scans forward until a row has is_super_primary equal to 1: with rows A (0) then
                // B (1), B is dialed; if every row is 0, the end is reached and A is dialed.
                if (cursor.moveToNext()) {
                } else {
                    cursor.close();
                    Utils.Callintent(activity, string);
                    return;
                }
            }
            String string2 = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "");
            cursor.close();
            Utils.Callintent(activity, string2);
        } else {
            cursor.close();
            Toast.makeText(activity, "Contact has no phone number", 0).show();
        }
    }
}
