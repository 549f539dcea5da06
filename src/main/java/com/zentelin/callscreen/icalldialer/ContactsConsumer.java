/*
 * Takes the loaded contacts, hides the progress bar, refills the activity's full list in place and
 * gives the activity a separate displayed list that the adapter shows.
 */
package com.zentelin.callscreen.icalldialer;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contect_Activity;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the loaded contacts in Select_Contect_Activity (main thread): fills both lists, hands them
 * to the adapter and switches between the list and the "not found" text.
 */
public final class ContactsConsumer implements Consumer<ArrayList<SimpleContact>> {
    public final Select_Contect_Activity activity;

    public ContactsConsumer(Select_Contect_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ArrayList<SimpleContact> contacts) {
        activity.progressBar.setVisibility(View.GONE);
        activity.getAllContacts().clear();
        activity.getAllContacts().addAll(contacts);
        // A separate copy lets the displayed list change without touching the full list.
        ArrayList<SimpleContact> displayed = new ArrayList<>(contacts);
        activity.setDisplayedContacts(displayed);
        // With no adapter yet, only the lists and the visibility are updated.
        if (activity.getContactsAdapter() != null) {
            activity.getContactsAdapter().updateContacts(displayed);
            activity.rvContacts.setAdapter(activity.getContactsAdapter());
        }
        boolean empty = contacts.isEmpty();
        // An empty result hides the list but keeps its space (INVISIBLE) and shows the not-found
        // text; otherwise the text is removed from the layout.
        activity.rvContacts.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        activity.notFoundText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
