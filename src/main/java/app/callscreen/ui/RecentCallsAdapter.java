/*
 * Shows one row per distinct number in the callCounts map, with the contact name and its count,
 * and routes a row click to CallLogActions through RecentCallClickListener. The counts and numbers
 * lists are scratch copies of the map's values and keys. They are rebuilt on each bind so that one
 * index reaches both.
 */
package app.callscreen.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.callbacks.CallLogActions;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class RecentCallsAdapter extends androidx.recyclerview.widget.n0_2 {

    public CallLogActions listener;
    public Context context;
    public Map callCounts;
    public ArrayList counts;
    public ArrayList numbers;

    @Override
    public final int a() {
        return this.callCounts.size();
    }

    @Override
    public final void g(androidx.recyclerview.widget.q1_2 viewHolder, int position) {
        RecentCallViewHolder holder = (RecentCallViewHolder) viewHolder;
        holder.dateText.setVisibility(View.GONE);
        holder.divider.setVisibility(View.VISIBLE);
        // Both lists are cleared and refilled from the same unmodified map. keySet and values
        // iterate in the same order, so index position pairs a number with its count.
        this.numbers.clear();
        this.counts.clear();
        this.numbers.addAll(this.callCounts.keySet());
        this.counts.addAll(this.callCounts.values());

        String number = (String) this.numbers.get(position);
        String name = Utils.getContactName(this.context, (String) this.numbers.get(position));
        String numberText = (String) this.numbers.get(position);

        holder.typeText.setText(numberText);
        // An empty contact name shows the unknown string with no count. Otherwise a name Home with
        // count 3 shows as Home (3), and the count must be a Long for the cast.
        if (Objects.equals(name, "")) {
            holder.nameText.setText(this.context.getString(R.string.unknown));
        } else {
            holder.nameText.setText(name + " (" + ((Long) this.counts.get(position)).longValue() + ")");
        }

        // The date and info icon are hidden and the divider is shown on every bind, so recycled
        // rows never keep another row's setting for these three views.
        holder.infoIcon.setVisibility(View.GONE);
        holder.contentLayout.setOnClickListener(new RecentCallClickListener(this, number));
    }

    @Override
    public final androidx.recyclerview.widget.q1_2 h(int viewType, RecyclerView parent) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_recent_list, parent, false);
        RecentCallViewHolder holder = new RecentCallViewHolder(inflate);

        ImageView outIcon = inflate.findViewById(R.id.img_call_log_out);
        holder.contentLayout = inflate.findViewById(R.id.linForCall);
        holder.nameText = inflate.findViewById(R.id.txt_call_log_contact_name_number);
        holder.typeText = inflate.findViewById(R.id.txt_call_log_type);
        holder.dateText = inflate.findViewById(R.id.txt_call_log_contact_date);
        holder.infoIcon = inflate.findViewById(R.id.img_call_log_info);
        holder.divider = inflate.findViewById(R.id.view);

        return holder;
    }
}
