/*
 * Reads the contacts through SimpleContactsHelper on whatever thread subscribes, so the caller's
 * scheduler decides where the read runs, then emits one list and completes, or passes the read's
 * throwable on as an error.
 */
package com.zentelin.callscreen.icalldialer;

import android.content.Context;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.SimpleContactsHelper;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Emits the contact list (contacts with a phone number) once, read when subscribed.
 */
public final class ContactsLoader extends Observable<ArrayList<SimpleContact>> {
    public final Context context;

    public ContactsLoader(Context context) {
        this.context = context;
    }

    @Override
    protected void subscribeActual(Observer<? super ArrayList<SimpleContact>> observer) {
        // The disposable is handed out before the read, so a subscriber that disposes during the
        // read gets no item, completion or error afterwards.
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        ArrayList<SimpleContact> contacts;
        try {
            contacts = SimpleContactsHelper.getAllContacts(context, true);
        } catch (Throwable t) {
            if (!disposable.isDisposed()) {
                observer.onError(t);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onNext(contacts);
            observer.onComplete();
        }
    }
}
