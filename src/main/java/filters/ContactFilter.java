package filters;

import android.widget.Filter;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

import app.callscreen.ui.ContactsAdapter;
import app.callscreen.ui.FavouriteContactsAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Name filter of the contact lists. Kind 1 serves the keypad's ContactsAdapter: it filters the
 * adapter's full list (contacts) into the shown list (filteredContacts). Kind 2 serves
 * FavouriteContactsAdapter, which keeps one list: the filter keeps the full list it first saw
 * and replaces the adapter's list with the matches. An empty or null constraint shows all.
 */
public final class ContactFilter extends Filter {
    public final int kind;
    public final Object adapter;
    private ArrayList allFavourites;

    public ContactFilter(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    private ArrayList source() {
        switch (this.kind) {
            case 1:
                return ((ContactsAdapter) this.adapter).contacts;
            default:
                if (this.allFavourites == null) {
                    ArrayList contacts = ((FavouriteContactsAdapter) this.adapter).contacts;
                    this.allFavourites = contacts == null ? new ArrayList() : new ArrayList(contacts);
                }
                return this.allFavourites;
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList all = source();
        ArrayList matches = new ArrayList();
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        if (all != null) {
            for (Object item : all) {
                String name = item instanceof SimpleContact ? ((SimpleContact) item).getName() : null;
                if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                    matches.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        ArrayList matches = (ArrayList) results.values;
        switch (this.kind) {
            case 1:
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.adapter;
                // The shown list is the caller's own list object, so it is refilled in place.
                if (contactsAdapter.filteredContacts == null) {
                    contactsAdapter.filteredContacts = new ArrayList();
                }
                contactsAdapter.filteredContacts.clear();
                contactsAdapter.filteredContacts.addAll(matches);
                contactsAdapter.notifyDataSetChanged();
                return;
            default:
                FavouriteContactsAdapter favouritesAdapter = (FavouriteContactsAdapter) this.adapter;
                favouritesAdapter.contacts = matches;
                favouritesAdapter.notifyDataSetChanged();
        }
    }
}
