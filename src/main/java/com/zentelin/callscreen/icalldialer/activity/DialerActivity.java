/*
 * Runs a contact-search dialer screen. A KeypadController owns the search field and the name,
 * number and count views. onCreateLoader turns the controller's search term into a contacts query,
 * where digits become T9 letter groups. onLoadFinished shows the first match's name, hides the
 * keypad, and starts a second asynchronous phone lookup through ContactQueryHandler for that
 * contact's lookup key. onActivityResult stores numbers picked for request codes 1 to 9 under the
 * preference keys "one" to "nine". onResume rebuilds the controller and preloads any "number"
 * extra from the intent.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.LoaderManager;
import android.content.AsyncQueryHandler;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.r_2;
import androidx.appcompat.widget.h2_2;

import bc.KeypadController;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.dispatch.BaseActivity;

import id.u_2;

import o1.f_2;

import qd.m_2;

import xb.ContactQueryHandler;

public final class DialerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks {

    public static final int stable = 0;

    /**
     * Receives the per-contact phone query started in onLoadFinished with token 5, and is used
     * here as a plain AsyncQueryHandler.
     */
    public ContactQueryHandler queryHandler;

    /**
     * Built in onCreate and built again on every onResume, so the loader callbacks read whichever
     * instance was created most recently.
     */
    public KeypadController keypadController;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        int themeValue = SP_Helper.getIntValueFromSharedprefrence(this, SP_Helper.SYSTEM_THEME, 1);
        // System bar flags: light bars by default, chosen by night mode unless the theme value is 101
        int i = 12290;
        // Worked cases: a theme value of 101 skips the check and keeps 12290. Otherwise the masked
        // uiMode bits decide: 32 gives 4098, 0 or 16 keep 12290, and any other value gives -1.
        if (themeValue != 101) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & 0x2000);
            int nightMode = getResources().getConfiguration().uiMode & 0x30;
            if (nightMode != 0 && nightMode != 16) {
                i = nightMode != 32 ? -1 : 4098;
            }
        }
        decorView.setSystemUiVisibility(i);
        window.addFlags(Integer.MIN_VALUE);

        String lang = new PrefManager(this).getString("key_prefs_lang");
        Utils.setApplicationLocale(lang, this);

        setContentView(R.layout.activity_dialer);

        // Created after setContentView, so the handler exists before any load result can call
        // startQuery on it.
        this.queryHandler = new ContactQueryHandler(this, getContentResolver());

        this.keypadController = new KeypadController(this);
        // The text watcher is attached to the search field of the controller created here in
        // onCreate.
        this.keypadController.searchField.addTextChangedListener(new h2_2(3, this));
    }

    @Override
    public final void onLoadFinished(Loader loader, Object o) {
        Cursor cursor = (Cursor) o;
        // A null or closed cursor skips all view updates and falls through to the error toast at
        // the end.
        if (cursor != null && !cursor.isClosed()) {
            String searchTerm = this.keypadController.searchTerm;
            // An empty but non-null search term clears the name and number and brings the keypad
            // back before the cursor is read. A null term skips this reset.
            if (searchTerm != null && searchTerm.length() <= 0) {
                try {
                    this.keypadController.nameView.setText("");
                    this.keypadController.keypadView.setVisibility(View.VISIBLE);
                    this.keypadController.nameView.setVisibility(View.GONE);
                    this.keypadController.numberView.setText("");
                } catch (Exception e) {
                }
            }
            boolean moveToFirst = cursor.moveToFirst();
            try {
                if (moveToFirst) {
                    // Columns 1 and 2 follow the projection order in onCreateLoader, which puts
                    // the lookup key at 1 and the display name at 2. The trimmed name goes to
                    // nameView, and the lookup key selects the phone rows.
                    String name = cursor.getString(2);
                    AsyncQueryHandler handler = this.queryHandler;
                    // Token 5 with a "lookup=?" selection over all phone data rows. The rows
                    // arrive later in queryHandler, not here.
                    handler.startQuery(
                            5,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "lookup=?",
                            new String[]{cursor.getString(1)},
                            null
                    );
                    this.keypadController.nameView.setText(name.trim());
                    this.keypadController.keypadView.setVisibility(View.GONE);
                    this.keypadController.nameView.setVisibility(View.VISIBLE);
                } else {
                    this.keypadController.nameView.setText("");
                    this.keypadController.keypadView.setVisibility(View.VISIBLE);
                    this.keypadController.nameView.setVisibility(View.GONE);
                    this.keypadController.numberView.setText("");
                }
            } catch (Exception e) {
            }
            // An empty search field returns before the count is touched. The count is also left
            // unchanged when the cursor holds zero rows, so an earlier count stays visible.
            if (this.keypadController.searchField.getText() != null) {
                try {
                    if (this.keypadController.searchField.getText().length() <= 0) {
                        return;
                    }
                } catch (Exception e) {
                }
            }
            if (cursor.getCount() > 0) {
                this.keypadController.countView.setText("" + cursor.getCount());
            }
            return;
        }
        // The literal 0 passed as the duration equals Toast.LENGTH_SHORT.
        Toast.makeText(
                this,
                getResources().getString(R.string.something_went_wrong) + "",
                0
        ).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Each code from 1 to 9 stores the returned "number" extra under
        // its word key, which can be null if the extra is absent, and codes outside 1 to 9 are
        // ignored.
        if (resultCode == -1 && data != null) {
            String num = data.getStringExtra("number");
            switch (requestCode) {
                case 1:
                    PreferenceManager.Companion.getInstance(this).putString("one", num);
                    return;
                case 2:
                    PreferenceManager.Companion.getInstance(this).putString("two", num);
                    return;
                case 3:
                    // Request code 3 also clears the list shared through MainActivity before
                    // storing, and it clears the list even when the result carries no data.
                    MainActivity.sharedState.itemList.clear();
                    PreferenceManager.Companion.getInstance(this).putString("three", num);
                    return;
                case 4:
                    PreferenceManager.Companion.getInstance(this).putString("four", num);
                    return;
                case 5:
                    PreferenceManager.Companion.getInstance(this).putString("five", num);
                    return;
                case 6:
                    PreferenceManager.Companion.getInstance(this).putString("six", num);
                    return;
                case 7:
                    PreferenceManager.Companion.getInstance(this).putString("seven", num);
                    return;
                case 8:
                    PreferenceManager.Companion.getInstance(this).putString("eight", num);
                    return;
                case 9:
                    PreferenceManager.Companion.getInstance(this).putString("nine", num);
                    return;
                default:
                    return;
            }
        }
        if (requestCode == 3 && resultCode == -1) {
            MainActivity.sharedState.itemList.clear();
        }
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        // A nonzero result for WRITE_CONTACTS returns no loader at all, instead of a loader with
        // an empty result.
        if (f_2.a(this, "android.permission.WRITE_CONTACTS") != 0) {
            return null;
        }
        // Indexes 1 (lookup) and 2 (display_name) are what onLoadFinished reads by position, so
        // reordering this array would break it.
        String[] strArr = {
                "_id",
                "lookup",
                "display_name",
                "contact_status",
                "times_contacted",
                "last_time_contacted",
                "starred"
        };

        String searchTerm = this.keypadController.searchTerm;
        if (searchTerm != null) {
            String prefix = "";
            // Only a non-empty term builds a pattern. A null or empty term falls through to the
            // full list at the end.
            if (!searchTerm.equals("") && this.keypadController.searchTerm.length() != 0) {
                String[] strArr2 = getResources().getStringArray(R.array.t9lookup);
                StringBuilder sb = new StringBuilder();
                String trim = m_2.E0(this.keypadController.searchTerm).toString();
                int length = trim.length();
                // Digits map to their T9 letter groups, '+' is kept, anything else matches either case
                for (int index = 0; index < length; index++) {
                    char c = trim.charAt(index);
                    if (c >= '0' && c <= '9') {
                        // Example: a trimmed term "2a" becomes entry 2 of the t9lookup array
                        // followed by "[aA]". Any other character becomes a bracket class holding
                        // both of its cases, so letters match case-insensitively in GLOB.
                        sb.append(strArr2[c - '0']);
                    } else if (c == '+') {
                        sb.append(c);
                    } else {
                        sb.append("[" + Character.toLowerCase(c) + Character.toUpperCase(c) + "]");
                    }
                }
                boolean usePhoneUri = this.keypadController.usePhoneUri;
                Uri uri = usePhoneUri
                        ? ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                        : ContactsContract.Contacts.CONTENT_URI;
                // When prefixWildcard is false, the pattern gets a leading "*" and matches
                // anywhere in the name. When it is true, the pattern is anchored at the start of
                // the name.
                if (!this.keypadController.prefixWildcard) {
                    prefix = "*";
                }
                // The phone-data query matches either the name pattern or a raw prefix of the
                // number, where "555" becomes "555%" for LIKE. The contacts query matches the name
                // pattern only, among contacts that have a phone number.
                String str2 = usePhoneUri
                        ? "(display_name GLOB ?) OR (data1 LIKE ?)"
                        : "(has_phone_number = 1) AND display_name GLOB ?";
                // The argument count must match the placeholders: two for the phone-data
                // selection, one for the contacts selection.
                String[] str = usePhoneUri
                        ? new String[]{prefix + sb + "*", trim.concat("%")}
                        : new String[]{prefix + sb + "*"};

                String sortOrder = "display_name";

                return new CursorLoader(
                        this,
                        uri,
                        strArr,
                        str2,
                        str,
                        sortOrder
                );
            }
        }
        // The fallback with no search term lists every contact that has a phone number, sorted by
        // display name with localized ordering.
        return new CursorLoader(this, ContactsContract.Contacts.CONTENT_URI, strArr, "has_phone_number=1", null,
                "display_name COLLATE LOCALIZED ASC");
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Replaces the controller from onCreate each time the activity resumes, including the
        // first resume right after onCreate.
        this.keypadController = new KeypadController(this);

        if (getIntent().getStringExtra("number") != null) {
            u_2 numberRef = new u_2();
            String number = getIntent().getStringExtra("number");
            numberRef.a = number;
            // A non-null but empty "number" extra changes nothing. A non-empty one hides the
            // controller and posts r_2 to the UI thread with the holder that carries the number.
            if (number.length() != 0) {
                this.keypadController.hide();
                runOnUiThread(new r_2(this, 20, numberRef));
            }
        }
    }
}
