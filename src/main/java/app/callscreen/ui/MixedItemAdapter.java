/*
 * Runs one RecyclerView adapter in two modes chosen by the constructor: mode 0 lists blocked
 * numbers with a contact name and a remove button, and mode 1 lists store apps with an icon, a
 * name and a link on tap. The two Object fields swap roles between the modes, so every method
 * switches on mode before casting them. Any mode other than 0 takes the store path.
 */
package app.callscreen.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.BlockedNumber;
import com.zentelin.callscreen.icalldialer.model.CategoryList;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.ui.AppUrlClickListener;
import app.ui.AppViewHolder;
import app.ui.SettingsScreen;

import java.util.ArrayList;
import java.util.List;

public final class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 for blocked numbers, 1 for the store list; fixed at construction.
     */
    public final int mode;
    /**
     * Mode 0: the Context used to inflate rows and resolve contact names. Mode 1: the List of
     * CategoryList items.
     */
    public final Object source;
    /**
     * Mode 0: the ArrayList of BlockedNumber items. Mode 1: the SettingsScreen whose activity
     * Glide loads icons for.
     */
    public final Object payload;

    public MixedItemAdapter(Context context, ArrayList arrayList) {
        this.mode = 0;
        this.source = context;
        this.payload = arrayList;
    }

    public MixedItemAdapter(SettingsScreen settingsScreen, ArrayList arrayList) {
        this.mode = 1;
        this.payload = settingsScreen;
        this.source = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        int i2 = this.mode;
        Object obj = this.source;
        switch (i2) {
            case 0: {
                // Mode 0 inflates with the stored Context rather than the parent's, so that
                // Context must be able to inflate this layout.
                View inflate = LayoutInflater.from((Context) obj).inflate(R.layout.item_call_block, viewGroup, false);
                BlockedNumberViewHolder blockedNumberViewHolder = new BlockedNumberViewHolder(inflate);
                blockedNumberViewHolder.numberText = inflate.findViewById(R.id.txtNumber);
                blockedNumberViewHolder.nameText = inflate.findViewById(R.id.txtName);
                blockedNumberViewHolder.removeButton = inflate.findViewById(R.id.imgRemove);
                return blockedNumberViewHolder;
            }
            default: {
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_item, viewGroup, false);
                return new AppViewHolder(inflate2);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        int i2 = this.mode;
        Object obj = this.payload;
        switch (i2) {
            case 0: {
                BlockedNumberViewHolder blockedNumberViewHolder = (BlockedNumberViewHolder) viewHolder;
                // The contact name is looked up on every bind, so a name changed in contacts shows
                // the next time the row is rebound.
                String contactName = Utils.getContactName((Context) this.source, ((BlockedNumber) ((ArrayList) obj).get(i)).getNumber());
                // A null or empty name falls back to the unknown string, so every row shows some
                // name.
                if (contactName == null || contactName.equals("")) {
                    blockedNumberViewHolder.nameText.setText(((Context) this.source).getString(R.string.unknown));
                } else {
                    blockedNumberViewHolder.nameText.setText(contactName);
                }
                blockedNumberViewHolder.numberText.setText(((BlockedNumber) ((ArrayList) obj).get(i)).getNumber());
                // Each bind creates a fresh listener carrying the current position, replacing any
                // listener left from the row's earlier item.
                blockedNumberViewHolder.removeButton.setOnClickListener(new BlockedNumberDeleteListener(this, i));
                return;
            }
            default: {
                AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
                final CategoryList categoryList = (CategoryList) ((List) this.source).get(i);
                Glide.with(((SettingsScreen) obj).activity).load(categoryList.getIconURL()).into(appViewHolder.appIcon);
                appViewHolder.appName.setText(categoryList.getAppName());
                // The last row hides rootView: with 5 apps, position 4 is hidden and positions 0
                // to 3 stay visible; the else branch restores visibility on recycled holders.
                if (i == getItemCount() - 1) {
                    appViewHolder.rootView.setVisibility(View.GONE);
                } else {
                    appViewHolder.rootView.setVisibility(View.VISIBLE);
                }
                appViewHolder.cardView.setOnClickListener(new AppUrlClickListener(this, categoryList));
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                // Counts come from payload in mode 0 and from source in mode 1, matching the
                // swapped constructor assignments.
                return ((ArrayList) this.payload).size();
            default:
                return ((List) this.source).size();
        }
    }
}
