/*
 * Binds a list of strings to rows inflated from the quick-response layout. Each string is shown in
 * the row's txtMessage view, together with a CallReminderClickListener that knows the row's
 * position. The ParentCallActivity passed in serves as the context for inflation.
 */
package app.callscreen.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.q1_2;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

import java.util.ArrayList;

public final class CallReminderAdapter extends n0_2 {
    public final ArrayList<String> items;
    public Bitmap bmp;
    public final Call call;
    public final int[] colorValues;
    public final int itemLimit;
    public final Context context;

    public CallReminderAdapter(
            ParentCallActivity activity,
            ArrayList items,
            int itemLimit,
            int[] colorValues,
            Call call) {

        this.items = items;
        this.itemLimit = itemLimit;
        this.colorValues = colorValues;
        this.call = call;
        this.context = activity;
    }


    @Override
    public final int a() {
        // Returns items.size(), which is 0 for an empty list.
        return this.items.size();
    }

    @Override
    public final q1_2 h(int viewType, RecyclerView parent) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.item_quick_response_list_call_screen, parent, false);
        // Reuses WallpaperViewHolder and fills only its titleView. g() casts the holder back to
        // this type, so both methods must keep using the same holder class.
        WallpaperViewHolder hv = new WallpaperViewHolder(v);
        hv.titleView = v.findViewById(R.id.txtMessage);
        return hv;
    }

    @Override
    public final void g(q1_2 holder, int position) {
        WallpaperViewHolder hv = (WallpaperViewHolder) holder;
        hv.titleView.setText((CharSequence) this.items.get(position));
        // A new listener is made on each bind so that it carries the position currently being
        // bound to this holder.
        CallReminderClickListener clickListener = new CallReminderClickListener(this, position);
        hv.titleView.setOnClickListener(clickListener);
    }
}
