/*
 * Builds the same bottom sheet as the Remind Me button, but it lists the controller's quick-reply
 * texts instead of delays.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

import app.callscreen.ui.CallReminderAdapter;

/**
 * The incoming screen's "Message" button: a bottom sheet listing the quick replies (controller.calls,
 * filled when the call rings); a tap rejects the call with that text (CallReminderClickListener).
 */
public final class QuickResponseDialogListener implements View.OnClickListener {
    public final CallController controller;
    public QuickResponseDialogListener(CallController controller) { this.controller = controller; }
    @Override public void onClick(View v) {
        ParentCallActivity activity = controller.activity;
        // An empty reply list still opens the sheet, only with no rows.
        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View content = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_lay, null);
        RecyclerView list = content.findViewById(R.id.manageCallList);
        ImageView down = content.findViewById(R.id.down);
        down.setOnClickListener(view -> sheet.dismiss());
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The limit is calls.size(), with a zero-filled delays array of the same length. With four
        // replies, for example, the limit is 4 rather than the 100 of reminder mode, and every
        // delay is 0.
        list.setAdapter(new CallReminderAdapter(activity, controller.calls, controller.calls.size(), new int[controller.calls.size()], controller.call));
        activity.dialog = sheet;
        sheet.setContentView(content);
        sheet.show();
    }
}
