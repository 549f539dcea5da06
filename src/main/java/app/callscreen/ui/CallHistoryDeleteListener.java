/*
 * Deletes one grouped call-history row. It uses the value returned by holder.e() as the index into
 * the adapter's items. It removes every call-log entry listed in that item's details from
 * CallLog.Calls by _ID, then drops the item from the list and notifies the removal.
 */
package app.callscreen.ui;

import android.provider.CallLog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;
import com.zentelin.callscreen.icalldialer.model.HistoryDetailBean;

import java.util.ArrayList;

public final class CallHistoryDeleteListener implements View.OnClickListener {
    public final RecentHistoryAdapter owner;
    public final CallHistoryViewHolder holder;

    public CallHistoryDeleteListener(final RecentHistoryAdapter owner, final CallHistoryViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int pos = holder.e();
        // A value of -1 skips everything, so neither the call log nor the list changes.
        if (pos != -1) {
            ArrayList<HistoryDetailBean> detailBeanList = ((ContactHistoryBean) owner.items.get(pos)).getDetails();

            for (int i = 0; i < detailBeanList.size(); i++) {
                HistoryDetailBean detailBean = detailBeanList.get(i);
                String id = detailBean.callLogId;

                String[] whereClauseArgs = {id + ""};
                // Each id is deleted in its own resolver call, one row per detail entry. Writing
                // to the call log requires the call-log write permission, or the resolver throws a
                // SecurityException.
                owner.activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ? ", whereClauseArgs);
            }

            // The list is changed only after all call-log deletes have run. A throw midway leaves
            // the row in place.
            owner.items.remove(pos);
            owner.notifyItemRemoved(pos);

            int size = owner.items.size();
            // Only a list emptied by this removal also triggers a full data-set refresh.
            if (size <= 0) {
                owner.notifyDataSetChanged();
            }
        }
    }

}
