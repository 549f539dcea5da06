/*
 * Receives loaded contact lists for the contact picker and refreshes the picker. Each emitted list
 * is appended to the activity's contacts and pendingContacts. It is then pushed to the adapter
 * with the letter fast scroller and cached as JSON in preferences, and the empty-state text is
 * toggled. Errors only hide the progress bar, and show the empty state if nothing has loaded.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.JsonUtils;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * ContactsLoadObserver - observes contacts list
 */
public final class ContactsLoadObserver implements Observer { public final Select_Contact_Activity activity;

    public ContactsLoadObserver(Select_Contact_Activity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        // Each emission must be an ArrayList; anything else fails this cast.
        ArrayList contactsList = (ArrayList) obj;
        // The contactsLoaded flag makes the next batch replace the list instead of adding to it:
        // with 50 old contacts and a batch of 30, contacts ends at 30, and a following batch of 20
        // brings it to 50.
        if (activity.contactsLoaded) {
            activity.contacts.clear();
            activity.contactsLoaded = false;
        }
        activity.contacts.addAll(contactsList);
        ArrayList pending = activity.pendingContacts;
        // Every batch is appended to pendingContacts, and nothing here resets it.
        pending.addAll(contactsList);
        activity.mixedContactAdapter.setItems(activity.contacts);
        activity.contactsList.setAdapter(activity.mixedContactAdapter);
        ArrayList items = activity.contacts;
        // The scroller is set up again on every batch and indexes the same contacts list by
        // initial letter.
        activity.letterFastScroller.setupWithRecyclerView(activity.contactsList, new InitialLetterFunction(items), null, true);
        activity.progressBar.setVisibility(View.GONE);
        // The cached JSON under all_contact holds the accumulated list.
        PreferenceManager.Companion.getInstance(activity).removeValue("all_contact");
        PreferenceManager.Companion.getInstance(activity).putString("all_contact", JsonUtils.Companion.toJson(activity.contacts));
        // An empty result hides the list and shows the not-found text; any contacts reverse that.
        if (activity.contacts.size() == 0) {
            activity.notFoundText.setVisibility(View.VISIBLE);
            activity.contactsList.setVisibility(View.INVISIBLE);
        } else {
            activity.notFoundText.setVisibility(View.GONE);
            activity.contactsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // On error the progress bar is hidden and the not-found text is shown if nothing loaded.
        activity.progressBar.setVisibility(View.GONE);
        if (activity.contacts.size() == 0) {
            activity.notFoundText.setVisibility(View.VISIBLE);
            activity.contactsList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onComplete() {
    }
}
