/*
 * Backs a contact list shown beside the keypad, with its row count taken from filteredContacts. h
 * inflates raw_contacts_keypad into a CircleImageViewHolder and sizes its views through Help. g
 * fills a row for one SimpleContact: it queries the phone table twice by contact_id, once for the
 * number and once for the display name, then loads the photo and shows the name's first letter. It
 * also attaches a ContactClickListener carrying the position and number. Filtering goes through
 * the filter field, which getFilter returns and reset calls with null. The public fields are not
 * set in this class and must be assigned before the list is shown.
 */
package app.callscreen.ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.q1_2;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.Help;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class ContactsAdapter extends n0_2 implements Filterable {
    /**
     * Untyped full list; the row count and binding read only filteredContacts.
     */
    public ArrayList contacts;
    public ArrayList<SimpleContact> filteredContacts;
    public Context context;
    /**
     * getFilter returns this field and reset calls it directly, so it must be non-null before
     * reset runs.
     */
    public filters.ContactFilter filter;

    @Override
    public final q1_2 h(int viewType, RecyclerView parent){
        View view = LayoutInflater.from(context).inflate(R.layout.raw_contacts_keypad, parent, false);
        CircleImageViewHolder viewHolder = new CircleImageViewHolder(view);
        viewHolder.titleView = (TextView) view.findViewById(R.id.contect_name);
        viewHolder.subtitleView = (TextView) view.findViewById(R.id.contect_number);
        viewHolder.labelView = (TextView) view.findViewById(R.id.text_first_name);
        viewHolder.image = (CircleImageView) view.findViewById(R.id.contect_image);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relatvive_main);
        viewHolder.iconView = (ImageView) view.findViewById(R.id.img_select_contect);
        // Help gets the context and 1080 before sizing. The image and letter label get 100 by 100,
        // the icon 90 by 90 and the whole row 983 by 160.
        Help.getheightandwidth(context);
        Help.setHeight(1080);
        Help.setSize(viewHolder.image, 100, 100, true);
        Help.setSize(viewHolder.labelView, 100, 100, true);
        Help.setSize(viewHolder.iconView, 90, 90, true);
        Help.setSize(layout, 983, 160, true);
        return viewHolder;
    }

    @Override
    public final Filter getFilter(){
        return filter;
    }

    /** Shows the whole contact list again, as with an empty search. */
    public final void reset(){
        filter.filter(null);
    }

    @Override
    public final int a(){
        // Counts filteredContacts, not contacts, so only a change to the filtered list changes the
        // rows.
        return filteredContacts.size();
    }

    /**
     * Reads the Phone rows for the given contact_id. A contact with no phone row yields the empty
     * string.
     */
    public static String getPhoneNumber(Context context, String contactId){
        Cursor cursor = context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
        String number = "";
        // The last phone number row of the contact wins
        while (cursor.moveToNext()) {
            // data1 is the number column of the Phone table.
            number = cursor.getString(cursor.getColumnIndex("data1"));
        }
        cursor.close();
        return number;
    }

    @Override
    public final void g(q1_2 holder, int position){
        CircleImageView image;
        String name;
        CircleImageViewHolder viewHolder = (CircleImageViewHolder) holder;
        ImageView iconView = viewHolder.iconView;
        iconView.setImageResource(R.drawable.call_decline_event);
        String contactId = String.valueOf(((SimpleContact) filteredContacts.get(position)).getContactID());
        String number = getPhoneNumber(context, contactId);
        String[] selectionArgs = new String[]{String.valueOf(((SimpleContact) filteredContacts.get(position)).getContactID())};
        Cursor cursor = context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", selectionArgs, null);
        // As with the number, the display_name of the last matching row is kept, and the text
        // stays empty when there is no row.
        name = "";
        while (cursor.moveToNext()) {
            name = cursor.getString(cursor.getColumnIndex("display_name"));
        }
        cursor.close();
        viewHolder.subtitleView.setText(number);
        viewHolder.titleView.setText(name);
        ((SimpleContact) filteredContacts.get(position)).getPhotoUri();
        TextView labelView = viewHolder.labelView;
        image = viewHolder.image;
        com.bumptech.glide.b_2.b(context).b(context).k(((SimpleContact) filteredContacts.get(position)).getPhotoUri()).y(image);
        // An empty name would throw at charAt(0), so every listed contact needs a non-empty name.
        labelView.setText(String.valueOf(((SimpleContact) filteredContacts.get(position)).getName().charAt(0)));
        // The listener gets the number looked up above together with this bind's position in
        // filteredContacts.
        viewHolder.a.setOnClickListener(new ContactClickListener(this, position, number));
    }
}
