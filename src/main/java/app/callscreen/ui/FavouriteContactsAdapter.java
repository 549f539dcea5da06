/*
 * Binds favourite contacts into rows. Each bind looks up the contact's phone number through the
 * contacts content provider, loads the photo with Glide, and sets the name and its first letter.
 * The static inDeleteMode flag is shared by every instance and picks whether a row shows the
 * remove button or the detail button. Each click handler gets the row position at bind time.
 * getFilter hands out the filter field so callers can narrow the list.
 */
package app.callscreen.ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.Help;

import filters.ContactFilter;
import listeners.ContactActions;

import java.util.ArrayList;

public final class FavouriteContactsAdapter extends androidx.recyclerview.widget.n0_2 implements Filterable {

    public Context context;
    public ContactActions contactActions;
    /**
     * Static, so one switch covers every adapter instance. It is read on each bind, so rows
     * already bound keep their old buttons until they are bound again.
     */
    public static boolean inDeleteMode;
    public ArrayList<SimpleContact> contacts;

    public ContactFilter filter;

    /**
     * Returns the NUMBER column of the phone rows whose contact_id equals str. It returns an empty
     * string when the query gives a null cursor or no rows.
     */
    public static String getContactNumber(Context context, String str) {
        String number = "";

        Cursor cursorAllPhoneNumbers = context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?",
                        new String[]{str}, null);
        if (cursorAllPhoneNumbers != null) {
            // the last matching number wins
            while (cursorAllPhoneNumbers.moveToNext()) {
                number = cursorAllPhoneNumbers.getString(cursorAllPhoneNumbers
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            // Closed once the loop has read every row, so the cursor does not outlive the lookup.
            cursorAllPhoneNumbers.close();
        }

        return number;
    }

    @Override
    public final int a() {
        return contacts.size();
    }

    @Override
    public final void g(androidx.recyclerview.widget.q1_2 viewHolder, int position) {
        RingtoneViewHolder holder = (RingtoneViewHolder) viewHolder;
        holder.checkImage.setImageResource(R.drawable.call_decline_event);
        // The id is passed as a string because it fills the single ? placeholder in
        // getContactNumber's selection.
        String contactId = String.valueOf(((SimpleContact) contacts.get(position)).getContactID());
        String phoneNumber = getContactNumber(this.context, contactId);
        String name = "" + ((SimpleContact) contacts.get(position)).getName();

        holder.nameText.setText(name);
        holder.subtitleText.setText(phoneNumber);

        ((SimpleContact) contacts.get(position)).getPhotoUri();

        com.bumptech.glide.b_2.b(this.context).b(this.context)
                .k(((SimpleContact) contacts.get(position)).getPhotoUri()).y(
                        holder.avatar);
        // Needs a non-empty name, since charAt(0) reads its first character to fill the letter
        // shown over the avatar.
        holder.firstNameText.setText(String.valueOf(((SimpleContact) contacts.get(position)).getName().charAt(0)));
        // The position is fixed when the listener is made, so the handler acts on the row bound
        // here.
        holder.pauseImage.setOnClickListener(new RemoveFavouriteListener(this, position));

        // Delete mode shows only the remove button. Otherwise the detail button shows and the
        // detail and row clicks are wired.
        if (inDeleteMode) {
            holder.pauseImage.setVisibility(View.VISIBLE);
            holder.playImage.setVisibility(View.GONE);
        } else {
            holder.pauseImage.setVisibility(View.GONE);
            holder.playImage.setVisibility(View.VISIBLE);

            holder.playImage.setOnClickListener(new ContactDetailClickListener(this, position));
            holder.a.setOnClickListener(new ContactSimClickListener(this, position));
        }
    }

    @Override
    public final Filter getFilter() {
        // Returns the filter field as it is, which is null unless something has assigned it.
        return this.filter;
    }

    @Override
    public final androidx.recyclerview.widget.q1_2 h(int viewType, RecyclerView parent) {
        // h inflates the row layout and fills every holder field that g later reads.
        View view = LayoutInflater.from(this.context).inflate(R.layout.raw_favourite_contacts, parent, false);
        RingtoneViewHolder ringtoneViewHolder = new RingtoneViewHolder(view);
        ringtoneViewHolder.pauseImage = view.findViewById(R.id.img_call_log_delete);
        ringtoneViewHolder.nameText = view.findViewById(R.id.contect_name);
        ringtoneViewHolder.subtitleText = view.findViewById(R.id.contect_number);
        ringtoneViewHolder.firstNameText = view.findViewById(R.id.text_first_name);
        ringtoneViewHolder.avatar = view.findViewById(R.id.contect_image);
        RelativeLayout relativeMain = view.findViewById(R.id.relatvive_main);
        ringtoneViewHolder.checkImage = view.findViewById(R.id.img_select_contect);
        ringtoneViewHolder.playImage = view.findViewById(R.id.img_call_log_info);

        // The screen metrics and the 1080 value are handed to Help before the four setSize calls
        // size the avatar, the letter, the check image and the row container.
        Help.getheightandwidth(this.context);
        Help.setHeight(1080);

        Help.setSize(ringtoneViewHolder.avatar, 100, 100, true);
        Help.setSize(ringtoneViewHolder.firstNameText, 100, 100, true);
        Help.setSize(ringtoneViewHolder.checkImage, 90, 90, true);
        Help.setSize(relativeMain, 983, 160, true);

        return ringtoneViewHolder;
    }


}
