package bc;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dispatch.BaseActivity;

import com.zentelin.callscreen.icalldialer.R;

/**
 * The keypad views of the keypad search screen. searchTerm is the typed text the contacts loader
 * searches for; nameView, numberView and countView show the best match, keypadView is the
 * add-contact button shown while nothing matches. usePhoneUri makes the search run over phone
 * rows (names and numbers); prefixWildcard makes names match only from their start. The keys,
 * delete, Call and long-press speed dial on the same views are the keypad tab's own
 * {@link app.ui.KeypadController}.
 */
public final class KeypadController {
    public final Activity activity;
    public final EditText searchField;
    public final TextView nameView;
    public final TextView numberView;
    public final TextView countView;
    public final View keypadView;
    public String searchTerm;
    public boolean usePhoneUri = true;
    public boolean prefixWildcard = true;

    public KeypadController(Activity activity) {
        this.activity = activity;
        new app.ui.KeypadController((BaseActivity) activity);
        this.searchField = (EditText) activity.findViewById(R.id.edPad);
        this.nameView = (TextView) activity.findViewById(R.id.TxtDialContactname);
        this.numberView = (TextView) activity.findViewById(R.id.TxtDialContactNumber);
        this.countView = (TextView) activity.findViewById(R.id.txt_dial_contact_counter);
        this.keypadView = activity.findViewById(R.id.btn_add);
    }

    /** Hides the key rows; the number, its match and the Call row stay. */
    public void hide() {
        for (int id : new int[]{R.id.lin1, R.id.lin4, R.id.lin7, R.id.lin0}) {
            ((View) activity.findViewById(id).getParent()).setVisibility(View.GONE);
        }
    }
}
