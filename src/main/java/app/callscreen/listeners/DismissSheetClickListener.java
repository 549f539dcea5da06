package app.callscreen.listeners;

import android.view.View;

/**
 * The down arrow of the conference-call sheet: closes the sheet.
 */
public final class DismissSheetClickListener implements View.OnClickListener {
    public final ConferenceCallSheetClickListener owner;

    public DismissSheetClickListener(ConferenceCallSheetClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.dialog.dismiss();
    }
}
