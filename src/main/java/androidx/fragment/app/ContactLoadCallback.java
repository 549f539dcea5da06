package androidx.fragment.app;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;

import java.util.ArrayList;

import app.calllog.ContactListener;

/**
 * Receives a contact's loaded phone details. kind picks the screen held in target:
 * <ul>
 *   <li><b>0</b> — {@link CallHistoryDetailActivity}: shows the favourite label and photo, the
 *   phone-number card when the contact has numbers, and enables the call, message and WhatsApp
 *   actions only then</li>
 * </ul>
 */
public final class ContactLoadCallback implements ContactListener {
    public final int kind;
    public final Object target;

    public ContactLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onContactsLoaded(ArrayList details, boolean favorite, Bitmap photo) {
        CallHistoryDetailActivity activity = (CallHistoryDetailActivity) this.target;
        activity.addFavouriteText.setText(activity.getResources().getString(favorite ?
                R.string.remove_from_favourites : R.string.add_to_favourites));
        // A null photo keeps the picture already shown.
        if (photo != null) {
            activity.contactImage.setImageBitmap(photo);
        }
        boolean hasNumbers = details != null && details.size() != 0;
        activity.phoneListCard.setVisibility(hasNumbers ? View.VISIBLE : View.GONE);
        // A number known from the call log also allows the actions.
        boolean enabled = hasNumbers || (activity.phoneNumber != null && activity.phoneNumber.length() != 0);
        activity.messageCard.setEnabled(enabled);
        activity.callCard.setEnabled(enabled);
        activity.whatsappCard.setEnabled(enabled);
        if (enabled) {
            int blue = Color.parseColor("#ff047bff");
            activity.messageIcon.setColorFilter(null);
            activity.callIcon.setColorFilter(null);
            activity.whatsappIcon.setColorFilter(null);
            activity.messageLabel.setTextColor(blue);
            activity.callLabel.setTextColor(blue);
            activity.whatsappLabel.setTextColor(blue);
        } else {
            int gray = activity.getResources().getColor(R.color.disabled_gray, null);
            activity.messageIcon.setColorFilter(gray);
            activity.callIcon.setColorFilter(gray);
            activity.whatsappIcon.setColorFilter(gray);
            activity.messageLabel.setTextColor(gray);
            activity.callLabel.setTextColor(gray);
            activity.whatsappLabel.setTextColor(gray);
        }
    }
}
