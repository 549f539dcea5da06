package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

import java.util.ArrayList;
import java.util.Locale;

import app.callscreen.listeners.AnimationEndListener;
import app.ui.ContactsView;
import app.ui.KeypadController;

/**
 * Text watcher shared by the dialer's input fields. kind picks the screen held in b:
 * <ul>
 *   <li><b>4</b> — {@link MainActivity}: the keypad number changed; it becomes the T9 query and
 *   the contact loader runs again; an emptied field slides the cancel key out</li>
 *   <li><b>6</b> — {@link ContactsView}: the search text changed; the shown contacts are those
 *   whose name contains it</li>
 * </ul>
 */
public final class f2_2 implements TextWatcher {
    public final int a;
    public final Object b;

    public f2_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.a) {
            case 4: {
                MainActivity activity = (MainActivity) this.b;
                KeypadController keypad = activity.keypadController;
                String text = editable.toString();
                keypad.lastNumber = text;
                // The cancel key leaves with the slide-out animation; AnimationEndListener hides it
                // at the end and shows it again if text came back meanwhile.
                if (text.length() == 0 && keypad.cancelButton.getVisibility() == View.VISIBLE) {
                    Animation animation = keypad.slideOutRightAnim;
                    animation.setAnimationListener(new AnimationEndListener(this, editable, 0));
                    keypad.cancelButton.startAnimation(animation);
                }
                // Without WRITE_CONTACTS onCreateLoader gives no loader, and restarting that
                // empty slot throws, so the search is only restarted with the permission.
                if (activity.checkSelfPermission(android.Manifest.permission.WRITE_CONTACTS) == 0) {
                    activity.getLoaderManager().restartLoader(0, null, activity);
                }
                return;
            }
            default: {
                ContactsView view = (ContactsView) this.b;
                String query = editable.toString().trim().toLowerCase(Locale.getDefault());
                ArrayList shown = new ArrayList();
                for (Object item : view.contacts) {
                    String name = ((SimpleContact) item).getName();
                    if (query.length() == 0 || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                        shown.add(item);
                    }
                }
                view.displayedContacts = shown;
                view.adapter.setItems(shown);
                view.notFoundText.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
