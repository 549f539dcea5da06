/*
 * Shows grouped call-history entries, one ContactHistoryBean per row, in a single row layout; when
 * showFooter is true the last position is drawn as a show-all footer instead of a contact.
 * bindContact fills a contact row with the name or formatted number, the country parsed from the
 * number or the contact type, styling from the first call detail, a count suffix and the time.
 * deleteCallLog removes every call-log record behind a row from the system call log and then the
 * row itself. The static editMode switches rows between delete and view buttons the next time they
 * are bound.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;
import com.zentelin.callscreen.icalldialer.model.HistoryDetailBean;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.callbacks.CallLogActions;

import com.google.i18n.phonenumbers.metadata.source.MetadataSource;

import phone.DefaultMetadata;
import phone.PhoneNumberHelper;
import phone.PhoneParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RecentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public String country;
    public ArrayList items;
    public final LayoutInflater inflater;
    public CallLogActions phoneUtil;
    public final boolean showFooter;
    /**
     * Static, so it is shared by every instance and only takes effect when rows are bound again.
     */
    public static boolean editMode;

    public RecentHistoryAdapter(Activity activity, ArrayList arrayList, boolean z) {
        this.items = new ArrayList();
        this.activity = activity;
        PreferenceManager.Companion.init(activity);
        this.inflater = LayoutInflater.from(this.activity);
        this.items = arrayList;
        this.showFooter = z;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CallHistoryViewHolder callHistoryViewHolder = (CallHistoryViewHolder) viewHolder;
        View view = callHistoryViewHolder.showAllButton;
        // Example: with showFooter and 10 items, position 9 shows only the show-all button and its
        // list element is never read as a contact.
        if (this.showFooter && i == this.items.size() - 1) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        if (!this.showFooter || i != this.items.size() - 1) {
            callHistoryViewHolder.mainLayout.setVisibility(0);
            bindContact(i, callHistoryViewHolder);
            return;
        }
        callHistoryViewHolder.mainLayout.setVisibility(8);
        view.setOnClickListener(new CallLogClickListener(this));
        callHistoryViewHolder.itemView.setOnTouchListener(new androidx.appcompat.widget.t1_2(4, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Footer and contact rows share this layout; the footer case hides mainLayout instead of
        // using another type.
        return new CallHistoryViewHolder(this.inflater.inflate(R.layout.item_recent_list_copy, viewGroup, false));
    }

    public final void bindContact(int i, CallHistoryViewHolder callHistoryViewHolder) {
        PhoneNumberHelper phoneNumberHelper;
        ContactHistoryBean contactHistoryBean = (ContactHistoryBean) this.items.get(i);
        String displayName = contactHistoryBean.getDisplayName();
        Activity activity = this.activity;
        // Lazily creates the shared number helper from the application context
        synchronized (PhoneNumberHelper.class) {
            if (PhoneNumberHelper.instance == null) {
                synchronized (PhoneNumberHelper.class) {
                    if (PhoneNumberHelper.appContext == null) {
                        // The application context is kept rather than the activity, so the static
                        // field does not hold the screen.
                        PhoneNumberHelper.appContext = activity == null ? null : activity.getApplicationContext();
                    }
                }
                if (PhoneNumberHelper.appContext != null) {
                    MetadataSource metadataSource = DefaultMetadata.source;
                    PhoneNumberHelper created = PhoneNumberHelper.createInstance();
                    synchronized (PhoneNumberHelper.class) {
                        PhoneNumberHelper.instance = created;
                    }
                } else {
                    // Reached when no context was stored earlier and activity is null.
                    throw new NullPointerException("You must initialize with context, either by calling `init(Context)` or by using `getInstance(Context)`)");
                }
            }
            phoneNumberHelper = PhoneNumberHelper.instance;
        }
        try {
            // country is a field, so it is cleared when parsing fails rather than keeping the
            // value from the last row that parsed.
            int countryCode = phoneNumberHelper.parse(contactHistoryBean.getPhoneNumber()).countryCode;
            List list = (List) phoneNumberHelper.regionCodesByCountryCode.get(countryCode);
            // The first region listed for the country code is used, or ZZ when none is listed.
            String regionCode = list == null ? "ZZ" : (String) list.get(0);
            this.country = new Locale("", regionCode).getDisplayCountry();
        } catch (PhoneParseException e) {
            this.country = "";
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        String contactType = Utils.getContactType(this.activity, contactHistoryBean.getContactId());
        // For an "Unknown" name the formatted number becomes the title and the info line shows the
        // country instead of the contact type.
        if (displayName.equals("Unknown")) {
            displayName = "" + Utils.formatPhoneNo(contactHistoryBean.getPhoneNumber());
            callHistoryViewHolder.info.setText(this.country);
        } else {
            callHistoryViewHolder.info.setText(contactType);
        }
        // Visibility and colour are reset on each bind because holders are recycled and would keep
        // the last row's styling.
        callHistoryViewHolder.imageText.setVisibility(View.INVISIBLE);
        callHistoryViewHolder.contactName.setTextColor(Utils.getColorWrapper(this.activity, R.color.text_color));
        ArrayList<HistoryDetailBean> details = contactHistoryBean.getDetails();
        // The first detail entry decides the styling: type 2 shows imageText, type 3 turns the
        // name red, others get neither; an empty details list throws here.
        if (details.get(0).callType == 2) {
            callHistoryViewHolder.imageText.setVisibility(View.VISIBLE);
        } else if (details.get(0).callType == 3) {
            callHistoryViewHolder.contactName.setTextColor(
                    Utils.getColorWrapper(this.activity, R.color.red));
        }
        // Example: "Ann" with three detail entries is shown as "Ann (3) ".
        if (details.size() >= 2) {
            StringBuilder sb = new StringBuilder();
            sb.append((Object) displayName);
            sb.append(" (");
            sb.append(details.size());
            sb.append(") ");
            displayName = sb.toString();
        }
        callHistoryViewHolder.contactName.setText(displayName);
        callHistoryViewHolder.timeText.setText(Utils.getTimeStr(details.get(0).callDate));
        callHistoryViewHolder.itemView.setOnClickListener(new ContactCallClickListener(this, contactHistoryBean));
        callHistoryViewHolder.deleteButton.setOnClickListener(new CallHistoryDeleteListener(this, callHistoryViewHolder));
        callHistoryViewHolder.viewButton.setOnClickListener(new CallHistoryClickListener(this, contactHistoryBean));
        if (editMode) {
            callHistoryViewHolder.deleteButton.setVisibility(0);
            callHistoryViewHolder.secondDivider.setVisibility(0);
            callHistoryViewHolder.viewButton.setVisibility(8);
            callHistoryViewHolder.divider.setVisibility(8);
            return;
        }
        callHistoryViewHolder.deleteButton.setVisibility(8);
        callHistoryViewHolder.secondDivider.setVisibility(8);
        callHistoryViewHolder.viewButton.setVisibility(0);
        callHistoryViewHolder.divider.setVisibility(0);
    }

    public final void deleteCallLog(RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition returns -1 when the holder has no current position, which the guard
        // below rejects.
        int e = viewHolder.getAdapterPosition();
        ArrayList arrayList = this.items;
        if (arrayList == null || arrayList.isEmpty() || e == -1 || e >= this.items.size()) {
            return;
        }
        ArrayList<HistoryDetailBean> details = ((ContactHistoryBean) this.items.get(e)).getDetails();
        if (details == null || details.isEmpty()) {
            return;
        }
        for (int i = 0; i < details.size(); i++) {
            // Each record is deleted by its _id; on Android this needs call-log write permission,
            // without which the resolver throws SecurityException.
            this.activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "_id = ? ", new String[]{String.valueOf(details.get(i).callLogId)});
        }
        this.items.remove(e);
        notifyItemRemoved(e);
        // Once the last row is gone the whole list is refreshed.
        if (this.items.size() <= 0) {
            notifyDataSetChanged();
        }
    }
}
