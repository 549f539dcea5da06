/*
 * Clicking asks the call service for the Bluetooth route, then hands the route constant and the
 * label's text to InCallUiController.showMessage. The sheet is dismissed last, after the label has
 * been read.
 */
package app.ui;

import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.view.View;

import sheets.SheetDialog;

import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.service.CallService;

/**
 * Route button in the audio-route dialog; it requests the Bluetooth route and reports that same route.
 */
public final class BluetoothAudioRouteListener implements View.OnClickListener {
    public final SheetDialog dialog;
    public final MaterialTextView label;
    public final InCallUiController presenter;
    /**
     * Declared as InCallService but filled from a CallService argument, which compiles only
     * because CallService extends InCallService.
     */
    public final InCallService service;

    public BluetoothAudioRouteListener(InCallUiController presenter, CallService callService, MaterialTextView label, SheetDialog dialog) {
        this.presenter = presenter;
        this.service = callService;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.service.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH);
        this.service.getCallAudioState();
        String text = this.label.getText().toString();
        this.presenter.showMessage(CallAudioState.ROUTE_BLUETOOTH, text);
        this.dialog.dismiss();
    }
}
