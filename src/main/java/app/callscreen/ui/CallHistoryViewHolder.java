/*
 * Caches the views of one call history row, looking each one up once in the constructor so binding
 * code can reuse them without searching the layout again.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zentelin.callscreen.icalldialer.R;

public final class CallHistoryViewHolder extends androidx.recyclerview.widget.q1_2 {
    public final LinearLayout mainLayout;
    public final MaterialButton showAllButton;
    public final View divider;
    public final ImageView imageText;
    public final ImageView viewButton;
    public final View secondDivider;
    public final TextView timeText;
    public final ImageView deleteButton;
    public final TextView contactName;
    public final TextView info;

    public CallHistoryViewHolder(View view) {
        // Each lookup returns null if the inflated layout lacks that id, and a cast throws
        // ClassCastException if the view there has a different type; the two dividers are kept as
        // plain View so any view type fits.
        super(view);
        this.contactName = (TextView) view.findViewById(R.id.contactNameTextView);
        this.info = (TextView) view.findViewById(R.id.tvInfo);
        this.imageText = (ImageView) view.findViewById(R.id.outgoingImg);
        this.viewButton = (ImageView) view.findViewById(R.id.viewBtn);
        this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
        this.timeText = (TextView) view.findViewById(R.id.timeTxt);
        this.showAllButton = (MaterialButton) view.findViewById(R.id.button_show_all_history);
        this.divider = view.findViewById(R.id.view);
        this.secondDivider = view.findViewById(R.id.secondView);
        this.deleteButton = (ImageView) view.findViewById(R.id.img_call_log_delete);
    }
}
