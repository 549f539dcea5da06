/*
 * Drives the in-call screen of ParentCallActivity. It holds that screen's views, switches them
 * between a single-call and a two-call layout, and shows a bottom sheet for choosing the audio
 * route. updateCallState is the entry point when a call changes: it refreshes currentCall and
 * callService from the application, then calls updateCallLayout with 1 or 2. Each route option in
 * the sheet gets a listener that receives this controller, the call service and the sheet. Every
 * view field must be bound before these methods run, because they are used without null checks.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.CallObject;
import com.zentelin.callscreen.icalldialer.service.CallService;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

import sheets.SheetDialog;

import java.util.Collection;
import java.util.List;

// handles in-call UI and actions
public final class InCallUiController
{
    /**
     * Static, so shared by all instances for the life of the process.
     */
    public static boolean isInCall;
    public static boolean isSpeakerOn;

    // ui items
    public ParentCallActivity activity;

    public BluetoothProfileListener deviceAdapter;

    public ImageView recordIcon;
    public ImageView speakerIcon;
    public ImageView muteIcon;
    public ImageView avatarImage;

    public TextView statusLabel;
    public TextView primaryLabel;
    public TextView secondaryLabel;
    public TextView durationLabel;
    public TextView holdLabel;

    public LinearLayout callActionsLayout;

    public LinearLayout extraLayout;

    public LinearLayout incomingLayout;

    public LinearLayout secondCallLayout;
    public LinearLayout mergeLayout;
    public LinearLayout activeCallLayout;
    public LinearLayout holdLayout;

    public RecyclerView callsRecycler;

    public LinearLayout bluetoothRow;

    public RelativeLayout callInfoContainer;

    public RelativeLayout overlayContainer;

    public CallService callService;
    public Call currentCall;

    public DialerKeypad callStateListener;

    /**
     * Only sets the layout's activated state; caller is not used, so null is accepted for it.
     */
    public static void setLayoutActivated(
            InCallUiController caller,
            LinearLayout layout,
            boolean activated
    )
    {
        layout.setActivated(activated);
    }

    /**
     * Each call builds a new SheetDialog and shows it. selectedOption is a CallAudioState route
     * constant that decides which option is tinted blue; a value matching none of the checks keeps
     * the colors from the layout. A non-null bluetoothDevices replaces the single Bluetooth option
     * with one row per device, even when the collection is empty.
     */
    public final void showSpeakerOptions(
            ParentCallActivity activity,
            Collection<BluetoothDevice> bluetoothDevices,
            boolean wiredHeadsetConnected,
            CallService callService,
            int selectedOption,
            BluetoothDevice activeBluetoothDevice
    )
    {
        final SheetDialog sheetDialog = new SheetDialog(activity, R.style.SheetDialog);
        View sheetDialogView = activity.getLayoutInflater().inflate(R.layout.speaker_option_dialog, null, false);
        sheetDialog.setContentView(sheetDialogView);
        final LinearLayout speakerDeviceList = sheetDialog.findViewById(R.id.lout_speakers);
        final MaterialTextView bluetoothOption = sheetDialog.findViewById(R.id.tv_bluetooth);
        final MaterialTextView speakerOption = sheetDialog.findViewById(R.id.tv_speaker);
        final MaterialTextView headsetOption = sheetDialog.findViewById(R.id.tv_ear);


        // If the inflated layout lacks any of these four views, the sheet is never shown.
        if(speakerDeviceList != null && bluetoothOption != null && speakerOption != null && headsetOption != null)
        {
            // Only the label changes; the headset option gets the same listener whether or not a
            // wired headset is connected.
            if(wiredHeadsetConnected) {
                headsetOption.setText(activity.getResources().getString(R.string.wired_headset));
            }


            bluetoothOption.setOnClickListener(new BluetoothAudioRouteListener(
                    this,
                    callService,
                    bluetoothOption,
                    sheetDialog
            ));

            speakerOption.setOnClickListener(new SpeakerRouteListener(
                    this,
                    callService,
                    speakerOption,
                    sheetDialog
            ));

            headsetOption.setOnClickListener(new HeadsetRouteListener(
                    this,
                    callService,
                    headsetOption,
                    sheetDialog
            ));

            // Earpiece, wired headset and wired-or-earpiece routes all highlight the same headset
            // option.
            if(selectedOption == CallAudioState.ROUTE_BLUETOOTH)
            {
                bluetoothOption.setTextColor(activity.getResources().getColor(R.color.bluetextcolor, null));
                speakerOption.setTextColor(activity.getResources().getColor(R.color.black, null));
                headsetOption.setTextColor(activity.getResources().getColor(R.color.black, null));
            }
            else if(selectedOption == CallAudioState.ROUTE_SPEAKER)
            {
                bluetoothOption.setTextColor(activity.getResources().getColor(R.color.black, null));
                speakerOption.setTextColor(activity.getResources().getColor(R.color.bluetextcolor, null));
                headsetOption.setTextColor(activity.getResources().getColor(R.color.black, null));
            }
            else if(selectedOption == CallAudioState.ROUTE_EARPIECE || selectedOption == CallAudioState.ROUTE_WIRED_HEADSET || selectedOption == CallAudioState.ROUTE_WIRED_OR_EARPIECE)
            {
                bluetoothOption.setTextColor(activity.getResources().getColor(R.color.black, null));
                speakerOption.setTextColor(activity.getResources().getColor(R.color.black, null));
                headsetOption.setTextColor(activity.getResources().getColor(R.color.bluetextcolor, null));
            }

            // remove existing bluetooth devices from list
            speakerDeviceList.removeAllViews();
            // Example: with two devices, two rows are added, both labelled with the generic
            // Bluetooth string. Only the row equal to activeBluetoothDevice is blue. A null
            // collection hides the list and shows the single Bluetooth option instead.
            if(bluetoothDevices != null)
            {
                bluetoothOption.setVisibility(View.GONE);
                speakerDeviceList.setVisibility(View.VISIBLE);
                for(BluetoothDevice device : bluetoothDevices)
                {
                    final View viewCachedLayout = activity
                            .getLayoutInflater()
                            .inflate(R.layout.item_speaker_option, null);

                    speakerDeviceList.addView(viewCachedLayout);

                    // The row layout must contain iv_icon and tv_name; a missing one throws when
                    // it is first used.
                    final ImageView iconView = viewCachedLayout.findViewById(R.id.iv_icon);
                    final TextView nameView = viewCachedLayout.findViewById(R.id.tv_name);
                    nameView.setText(activity.getResources().getString(R.string.bluetooth));

                    int color;
                    if(activeBluetoothDevice != null && activeBluetoothDevice.equals(device))
                    {
                        nameView.setTextColor(activity.getResources().getColor(R.color.bluetextcolor, null));
                        color = activity.getResources().getColor(R.color.bluetextcolor, null);
                    }
                    else
                    {
                        nameView.setTextColor(activity.getResources().getColor(R.color.black, null));
                        color = activity.getResources().getColor(R.color.black, null);
                    }

                    // The icon is tinted with the same color as the name, so the active device's
                    // row is blue throughout.
                    iconView.setColorFilter(color);

                    // Each row's listener is given its own device together with the row's name
                    // view and the sheet.
                    viewCachedLayout.setOnClickListener(new BluetoothRouteListener(
                            this,
                            callService,
                            device,
                            nameView,
                            sheetDialog));
                }
            }
            else
            {
                speakerDeviceList.setVisibility(View.GONE);
                bluetoothOption.setVisibility(View.VISIBLE);
            }

            sheetDialog.show();
        }
    }

    /**
     * For a dialing, disconnecting or disconnected call, the single-call layout is applied first.
     * The active/held check below always runs afterwards, and its result is what stays on screen.
     */
    public final void updateCallState(
            Call call,
            boolean hasOngoingCall
    )
    {
        currentCall = call;
        Call conferenceCall = CallManager.getConferenceCall(activity);
        call.getState();
        CallManager.isEqual(conferenceCall, currentCall);

        callService = ((ICallApplication) activity.getApplicationContext()).callService;
        callInfoContainer.setVisibility(View.VISIBLE);

        CallObject callObject = new CallObject(call, call.getState());

        if(callService == null)
        {
            callService = ((ICallApplication) activity.getApplicationContext()).callService;
        }

        if(callObject.getState() == Call.STATE_DIALING ||
                callObject.getState() == Call.STATE_DISCONNECTING ||
                callObject.getState() == Call.STATE_DISCONNECTED)
            updateCallLayout(1);

        int state;
        // Example: one active and one held call in a list of two give 2. A single call, or two
        // calls with none on hold, give 1. A one-item list gives 1 even if that call is returned
        // as both active and held.
        List<Call> list = CallManager.getCallList(activity.getApplicationContext());
        // 2: an active and a held call, 1: otherwise
        state =
            CallManager.getActiveCall(list) != null && CallManager.getHoldCall(list) != null &&
                    list.size() != 1 ? 2 :
                    1;

        updateCallLayout(state);
    }

    /**
     * Can be called from any thread, because the work is posted with runOnUiThread together with
     * this controller, the code, the message and the value 11.
     */
    public final void showMessage(
            int statusCode,
            String statusMessage
    )
    {
        activity.runOnUiThread(new androidx.activity.e_2(
                this,
                statusCode,
                statusMessage,
                11
        ));
    }

    // show/hide layouts when calls state change
    public final void updateCallLayout(Integer callState)
    {
        // Any value other than 1 selects the two-call layout; a null Integer throws when it is
        // unboxed.
        if(callState.intValue() == 1)
        {
            // The single-call branch leaves callActionsLayout, mergeLayout and extraLayout
            // untouched, so after a two-call layout they keep the visibility that layout set.
            primaryLabel.setVisibility(View.VISIBLE);
            secondaryLabel.setVisibility(View.VISIBLE);
            activeCallLayout.setVisibility(View.VISIBLE);
            incomingLayout.setVisibility(View.VISIBLE);
            holdLayout.setVisibility(View.GONE);
            holdLabel.setVisibility(View.GONE);
            durationLabel.setVisibility(View.GONE);

            secondCallLayout.setVisibility(View.GONE);
            callsRecycler.setVisibility(View.GONE);
        }
        else
        {
            activeCallLayout.setVisibility(View.GONE);
            primaryLabel.setVisibility(View.GONE);
            secondaryLabel.setVisibility(View.GONE);

            durationLabel.setVisibility(View.VISIBLE);
            holdLabel.setVisibility(View.VISIBLE);

            // The incoming layout is hidden here and shown again only by the single-call branch.
            incomingLayout.setVisibility(View.GONE);

            holdLayout.setVisibility(View.VISIBLE);

            secondCallLayout.setVisibility(View.VISIBLE);

            callActionsLayout.setVisibility(View.VISIBLE);

            mergeLayout.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
        }
    }

}
