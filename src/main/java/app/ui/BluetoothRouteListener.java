/*
 * Routes call audio to one chosen Bluetooth device from a sheet. It then reports the status text,
 * with the fixed code 2, to showMessage and dismisses the sheet.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.telecom.InCallService;
import android.view.View;
import android.widget.TextView;

import sheets.SheetDialog;

import com.zentelin.callscreen.icalldialer.service.CallService;

public final class BluetoothRouteListener implements View.OnClickListener {
    public final BluetoothDevice device;
    public final SheetDialog dialog;
    public final TextView statusText;
    public final InCallUiController presenter;
    public final InCallService service;

    public BluetoothRouteListener(InCallUiController presenter, CallService callService, BluetoothDevice device, TextView statusText, SheetDialog dialog) {
        this.presenter = presenter;
        this.service = callService;
        this.device = device;
        this.statusText = statusText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // requestBluetoothAudio exists only from API 28. On older versions, or when the device is
        // null, no request is made, but the report and the dismissal still run.
        if (Build.VERSION.SDK_INT >= 28 && this.service != null) {
            if (this.device != null) {
                this.service.requestBluetoothAudio(this.device);
            }
        }
        this.service.getCallAudioState();
        String text = this.statusText.getText().toString();
        this.presenter.showMessage(2, text);
        this.dialog.dismiss();
    }
}
