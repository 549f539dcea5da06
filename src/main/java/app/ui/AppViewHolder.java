/*
 * Holds a list row's card, icon, name and inner view, each looked up once from the item layout so
 * binding code can set them without repeating findViewById.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;

public final class AppViewHolder extends androidx.recyclerview.widget.q1_2 {
    public final RelativeLayout cardView;
    public final ImageView appIcon;
    public final TextView appName;
    public final View rootView;


    public AppViewHolder(View itemView) {
        super(itemView);

        cardView = itemView.findViewById(R.id.card_view);
        appIcon = itemView.findViewById(R.id.appIcon);
        appName = itemView.findViewById(R.id.appName);
        // rootView is the child with the id view, not itemView itself.
        rootView = itemView.findViewById(R.id.view);
    }
}
