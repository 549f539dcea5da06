/*
 * Opens a bottom sheet listing the current conference call's child calls. Each click builds a new
 * dialog and stores it in the activity's dialog field. It reuses the activity's MixedListAdapter
 * for the list and wires the down arrow to DismissSheetClickListener.
 */
package app.callscreen.listeners;

import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.ui.MixedListAdapter;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

import java.util.ArrayList;

/**
 * ConferenceCallSheetClickListener - shows a bottom sheet listing the conference call's child calls
 */
public final class ConferenceCallSheetClickListener implements View.OnClickListener { public final ParentCallActivity activity;
    public ConferenceCallSheetClickListener(ParentCallActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        // Each click replaces activity.dialog with a new sheet, so the field points at the most
        // recent one.
        activity.dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        final View bottomSheetLay = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_lay, null);
        RecyclerView manageCallList = (RecyclerView) bottomSheetLay.findViewById(R.id.manageCallList);
        ImageView imagedown = (ImageView) bottomSheetLay.findViewById(R.id.down);
        imagedown.setOnClickListener(new DismissSheetClickListener(this));
        Call call = CallManager.getConferenceCall1(activity.getApplicationContext());
        ArrayList<Call> list = new ArrayList<>();
        manageCallList.setLayoutManager(new LinearLayoutManager(activity));
        manageCallList.setAdapter(activity.photoLoader);
        // The children are copied into a fresh list, so later changes to the call's own child list
        // reach the adapter only on the next click.
        list.addAll(call.getChildren());
        MixedListAdapter mixedListAdapter = activity.photoLoader;
        // The items are swapped in directly, so notifyDataSetChanged is needed to redraw the rows.
        mixedListAdapter.items = list;
        mixedListAdapter.notifyDataSetChanged();
        activity.dialog.setContentView(bottomSheetLay);
        activity.dialog.show();
    }
}
