/*
 * Inflates list_item_contacts for each SimpleContact and shows its name. updateContacts replaces
 * the whole list and redraws every row. A tap reports the row's position at click time to
 * clickListener, which may be null, in which case the tap is ignored.
 */
package com.zentelin.callscreen.icalldialer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

import java.util.ArrayList;

/**
 * Contact rows (name) of Select_Contect_Activity; a tap reports the row position to clickListener.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactHolder> {
    public final Context context;
    public ContactClickListener clickListener;
    public ArrayList<SimpleContact> contacts = new ArrayList<>();

    public ContactsAdapter(Context context) {
        this.context = context;
    }

    public void updateContacts(ArrayList<SimpleContact> newContacts) {
        // A null list becomes empty, so getItemCount and binding never see null; the given list
        // itself is kept, so later edits by the caller appear after the next notify.
        this.contacts = newContacts != null ? newContacts : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_contacts, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        holder.nameText.setText(contacts.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, because rows can move;
            // NO_POSITION means the row is leaving and the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                clickListener.onContactClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public ContactHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.contect_name);
        }
    }
}
