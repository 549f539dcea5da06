/*
 * Opens the call history detail screen for one contact when a recent-history row is tapped,
 * passing the contact in the intent under the key "contact".
 */
package app.callscreen.ui;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;

public final class CallHistoryClickListener implements View.OnClickListener {

    public final RecentHistoryAdapter adapter;
    public final ContactHistoryBean contact;

    public CallHistoryClickListener(RecentHistoryAdapter recentHistoryAdapter, ContactHistoryBean contactHistoryBean) {
        this.adapter = recentHistoryAdapter;
        this.contact = contactHistoryBean;
    }

    @Override
    public void onClick(View view) {
        RecentHistoryAdapter recentHistoryAdapter = this.adapter;
        // The adapter's activity both builds and starts the intent, so it must be set before any
        // row can be clicked.
        Intent intent = new Intent(recentHistoryAdapter.activity, CallHistoryDetailActivity.class);
        intent.putExtra("contact", this.contact);
        intent.addFlags(268435456);
        recentHistoryAdapter.activity.startActivity(intent);
    }
}
