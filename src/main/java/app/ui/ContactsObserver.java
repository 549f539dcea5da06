/*
 * Receives the loaded contact list from an RxJava stream and pushes it into the ContactsView. Each
 * emission replaces both the displayed list and the full list, rebinds the adapter and caches the
 * list as JSON under "all_contact". It then shows either the recycler or the not-found text. The
 * static ContactsView.needsRefresh flag picks one of two nearly identical branches and is cleared
 * when used.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.JsonUtils;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class ContactsObserver implements Observer {
    public final ContactsView holder;
    public ContactsObserver(ContactsView holder) { this.holder = holder; }
    /**
     * Completion and subscription need no handling; all UI updates happen in onNext and onError.
     */
    @Override public final void onComplete() { }
    @Override public final void onError(Throwable throwable) {
        // On error the progress bar is hidden and the not-found text is shown if nothing loaded;
        // both lists keep their earlier contents.
        holder.progressBar.setVisibility(View.GONE);
        if (holder.displayedContacts.size() == 0) {
            holder.notFoundText.setVisibility(View.VISIBLE);
            holder.contactsRecycler.setVisibility(View.INVISIBLE);
        }
    }
    @Override public final void onNext(Object o) {
        ArrayList<SimpleContact> contactList = (ArrayList<SimpleContact>) o;
        ContactsView ctlg = holder;
        // Both lists are emptied before anything is added, so an emission replaces earlier
        // contents instead of appending. The no-permission layout is hidden and the app bar shown,
        // because a delivered list means loading worked.
        ctlg.displayedContacts.clear();
        List<SimpleContact> all = ctlg.contacts;
        all.clear();
        ctlg.noPermissionLayout.setVisibility(View.GONE);
        ctlg.appBar.setVisibility(View.VISIBLE);
        // When needsRefresh is set, the list is shown without calling setupFastScroller. When it
        // is clear, the fast scroller is rebuilt for the new list.
        boolean isSearchActive = ContactsView.needsRefresh;
        Activity activity = ctlg.activity;
        if (isSearchActive) {
            ctlg.displayedContacts.clear();
            all.clear();
            // The flag is reset here, so only the first emission after it is set takes this
            // branch. Later emissions take the fast-scroller branch.
            ContactsView.needsRefresh = false;
            ctlg.displayedContacts.addAll(contactList);
            all.addAll(contactList);
            ctlg.adapter.setItems(ctlg.displayedContacts);
            ctlg.contactsRecycler.setAdapter(ctlg.adapter);
            ctlg.progressBar.setVisibility(View.GONE);
            // Cache the fresh contact list
            PreferenceManager.Companion companion = PreferenceManager.Companion;
            PreferenceManager inst = companion.getInstance(activity);
            // The old cached value is removed before the new JSON is written under the same
            // "all_contact" key. An empty list is cached as empty JSON rather than skipped.
            inst.removeValue("all_contact");
            PreferenceManager inst2 = companion.getInstance(activity);
            String json = JsonUtils.Companion.toJson(contactList);
            inst2.putString("all_contact", json);
            // An empty emission shows the not-found text. The recycler is made INVISIBLE rather
            // than GONE, so it keeps its layout space.
            if (ctlg.displayedContacts.size() == 0) {
                ctlg.notFoundText.setVisibility(View.VISIBLE);
                ctlg.contactsRecycler.setVisibility(View.INVISIBLE);
            } else {
                ctlg.notFoundText.setVisibility(View.GONE);
                ctlg.contactsRecycler.setVisibility(View.VISIBLE);
            }
        } else {
            ctlg.displayedContacts.addAll(contactList);
            all.addAll(contactList);
            ctlg.adapter.setItems(ctlg.displayedContacts);
            ctlg.contactsRecycler.setAdapter(ctlg.adapter);
            // The fast scroller is given the same displayedContacts list the adapter shows.
            ctlg.setupFastScroller(ctlg.displayedContacts, activity);
            ctlg.progressBar.setVisibility(View.GONE);
            // Cache the fresh contact list
            PreferenceManager.Companion companion = PreferenceManager.Companion;
            PreferenceManager inst = companion.getInstance(activity);
            inst.removeValue("all_contact");
            PreferenceManager inst2 = companion.getInstance(activity);
            String json = JsonUtils.Companion.toJson(contactList);
            inst2.putString("all_contact", json);
            if (ctlg.displayedContacts.size() == 0) {
                ctlg.notFoundText.setVisibility(View.VISIBLE);
                ctlg.contactsRecycler.setVisibility(View.INVISIBLE);
            } else {
                ctlg.notFoundText.setVisibility(View.GONE);
                ctlg.contactsRecycler.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override public final void onSubscribe(Disposable d) { }
}
