/*
 * Holds the title and duration text views of one audio list row, found once when the row view is
 * created so that binding can set them without searching the layout again.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView, durationView;

    public AudioViewHolder(final View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        durationView = (TextView) view.findViewById(R.id.tv_duration);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
