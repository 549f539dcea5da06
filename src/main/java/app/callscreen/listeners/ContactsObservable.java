package app.callscreen.listeners;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.ui.ContactsView;
import app.ui.FavouritesPresenter;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;

/**
 * Reads contacts from ContactsContract and emits them once, as one ArrayList of SimpleContact
 * sorted by name, then completes. kind 1 (target a ContactsView) reads every contact with a phone
 * number; kind 2 (target a FavouritesPresenter) reads only the starred ones.
 */
public final class ContactsObservable extends Observable {
    public final int kind;
    public final Object target;

    public ContactsObservable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.empty());
        Activity activity;
        String selection;
        String[] selectionArgs;
        switch (kind) {
            case 2:
                activity = ((FavouritesPresenter) target).activity;
                selection = ContactsContract.Contacts.STARRED + " = ?";
                selectionArgs = new String[]{"1"};
                break;
            default:
                activity = ((ContactsView) target).activity;
                selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = ?";
                selectionArgs = new String[]{"1"};
                break;
        }
        // Without read access nothing is emitted, so the screen keeps its permission placeholder.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") != 0) {
            observer.onComplete();
            return;
        }
        ArrayList<SimpleContact> list = new ArrayList<>();
        try {
            Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.Contacts.PHOTO_URI},
                    selection, selectionArgs, ContactsContract.Contacts.DISPLAY_NAME);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String name = cursor.getString(1);
                    // Rows without a name are left out: the letter headers need a first letter.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
                        continue;
                    }
                    String photo = cursor.getString(2);
                    list.add(new SimpleContact(id, id, name.trim(), photo == null ? "" : photo, new ArrayList<>(), null, null));
                }
                cursor.close();
            }
            // Sorted here, ignoring case, so "anna" and "Adam" share the "A" section.
            list.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        } catch (Exception e) {
            observer.onError(e);
            return;
        }
        observer.onNext(list);
        observer.onComplete();
    }
}
