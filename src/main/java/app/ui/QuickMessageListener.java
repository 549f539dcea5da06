/*
 * Builds and shows the bottom sheet of the Remind Me button, pairing each label with its delay in
 * milliseconds.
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

import java.util.ArrayList;

import app.callscreen.ui.CallReminderAdapter;

/**
 * The incoming screen's "Remind Me" button: a bottom sheet of delays; a tap (item limit 100 =
 * reminder mode in CallReminderClickListener) schedules a call-reminder notification after that
 * delay and rejects the call.
 */
public final class QuickMessageListener implements View.OnClickListener {
    public final CallController controller;
    public QuickMessageListener(CallController controller) { this.controller = controller; }
    @Override public void onClick(View v) {
        ParentCallActivity activity = controller.activity;
        ArrayList<String> options = new ArrayList<>();
        options.add("In 15 minutes");
        options.add("In 30 minutes");
        options.add("In 1 hour");
        // Index-matched to options: 15 * 60 * 1000 = 900000 for the first row, and 3600000 for the
        // last.
        int[] delays = {15 * 60 * 1000, 30 * 60 * 1000, 60 * 60 * 1000};
        BottomSheetDialog sheet = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View content = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_lay, null);
        RecyclerView list = content.findViewById(R.id.manageCallList);
        ImageView down = content.findViewById(R.id.down);
        // The lambda captures sheet, so the sheet must be created before this line; the arrow only
        // dismisses it.
        down.setOnClickListener(view -> sheet.dismiss());
        list.setLayoutManager(new LinearLayoutManager(activity));
        // 100 is above the three options here, and it is the value that puts the adapter in
        // reminder mode instead of quick-reply mode.
        list.setAdapter(new CallReminderAdapter(activity, options, 100, delays, controller.call));
        // Recorded on the activity before showing, replacing any dialog reference it held earlier.
        activity.dialog = sheet;
        sheet.setContentView(content);
        sheet.show();
    }
}
