/*
 * Reads the activity's emailItems list when clicked, so it acts on whatever the screen has loaded
 * by then.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * The call-history screen's e-mail card: writes to the contact's first e-mail address, or says
 * there is none.
 */
public final class CallHistoryEmailClickListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryEmailClickListener(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With an empty list only a toast is shown; the list must not be null.
        if (activity.emailItems.isEmpty()) {
            Toast.makeText(activity, "No data found.", Toast.LENGTH_SHORT).show();
            return;
        }
        Object item = activity.emailItems.get(0);
        // For a ContactDetailModel the address is in its number field; any other item is used by
        // its string form.
        String address = item instanceof ContactDetailModel ? ((ContactDetailModel) item).number : String.valueOf(item);
        Utils.openMailApp(activity, address);
    }
}
