package contacts;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.InputStream;
import java.util.ArrayList;

import app.calllog.ContactListener;
import app.calllog.HistoryLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads one contact's phone numbers (HistoryLoader kind 1 fills details), its starred flag and its
 * photo off the main thread, then hands them to a ContactListener on the main thread.
 */
public final class ContactLoadState {
    public final Object context;
    public final Object contactId;
    public final ArrayList details = new ArrayList();
    public boolean favorite;
    public Bitmap photo;
    /** Lookup key of the contact, from the last phone row read. */
    public String lookupKey;

    public ContactLoadState(Activity context, String contactId) {
        this.context = context;
        this.contactId = contactId;
    }

    /** Starred flag and full-size photo of the contact; a failure leaves them unset. */
    private void readContactExtras() {
        Activity activity = (Activity) context;
        try {
            long id = Long.parseLong((String) contactId);
            Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.STARRED}, ContactsContract.Contacts._ID + " = ?",
                    new String[]{String.valueOf(id)}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    favorite = cursor.getInt(0) == 1;
                }
                cursor.close();
            }
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
            InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(activity.getContentResolver(), contactUri, true);
            if (input != null) {
                photo = BitmapFactory.decodeStream(input);
                input.close();
            }
        } catch (Exception ignored) {
        }
    }

    public final void load(final ContactListener listener) {
        Observable.just("").flatMap(new HistoryLoader(contactId, 1, this))
                .doOnComplete(this::readContactExtras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                }, error -> listener.onContactsLoaded(details, favorite, photo),
                        () -> listener.onContactsLoaded(details, favorite, photo));
    }
}
