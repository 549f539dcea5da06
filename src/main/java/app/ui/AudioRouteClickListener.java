/*
 * Handles the audio-route button of the in-call screen using the InCallService's current
 * CallAudioState. If Bluetooth is among the supported routes, it hands the device choice to the
 * controller's showSpeakerOptions. Otherwise it flips the button's activated look and moves the
 * route one step through speaker, wired headset and earpiece. Nothing happens when the service or
 * its audio state is null.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.graphics.Color;
import android.os.Build;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.view.View;

import java.util.Collection;

public final class AudioRouteClickListener implements View.OnClickListener {
    public final InCallUiController screen;
    public AudioRouteClickListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        InCallUiController ctlg = screen;
        InCallService svc = ctlg.callService;
        if (svc != null) {
            CallAudioState state = svc.getCallAudioState();
            if (state != null) {
                // Bluetooth support is tested as a bit in the supported-route mask, so any
                // Bluetooth route counts, whether or not a device is connected.
                if ((state.getSupportedRouteMask() & CallAudioState.ROUTE_BLUETOOTH) != 0) {
                    // CallAudioState.getActiveBluetoothDevice and getSupportedBluetoothDevices
                    // exist only from API 28. Older platforms take the profile-proxy branch
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        BluetoothDevice device = state.getActiveBluetoothDevice();
                        // When no Bluetooth device is active, the first device in the collection's
                        // iteration order becomes the preselected one. If the collection is empty,
                        // the device passed on stays null.
                        if (state.getActiveBluetoothDevice() == null) {
                            Collection<BluetoothDevice> devices = state.getSupportedBluetoothDevices();
                            if (!devices.isEmpty()) {
                                device = (BluetoothDevice) devices.stream().toArray()[0];
                            }
                        }
                        ctlg.showSpeakerOptions(ctlg.activity, state.getSupportedBluetoothDevices(), (state.getSupportedRouteMask() & CallAudioState.ROUTE_WIRED_HEADSET) != 0, ctlg.callService, state.getRoute(), device);
                    } else {
                        // Older platforms: the device list comes through the headset profile proxy
                        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                        // The headset profile proxy is delivered asynchronously to the
                        // controller's deviceAdapter listener. That is why showSpeakerOptions is
                        // called right after with a null device list and a null selected device.
                        defaultAdapter.getProfileProxy(ctlg.activity, ctlg.deviceAdapter, BluetoothProfile.HEADSET);
                        boolean wiredHeadsetSupported = (state.getSupportedRouteMask() & CallAudioState.ROUTE_WIRED_HEADSET) != 0;
                        ctlg.showSpeakerOptions(ctlg.activity, null, wiredHeadsetSupported, ctlg.callService, state.getRoute(), null);
                    }
                } else {
                    // The activated state of mergeLayout and the tint of recordIcon serve here as
                    // the speaker button's on/off look. Activated pairs with a black tint, and
                    // deactivated with white.
                    if (ctlg.mergeLayout.isActivated()) {
                        ctlg.mergeLayout.setActivated(false);
                        ctlg.recordIcon.setColorFilter(Color.WHITE);
                    } else {
                        ctlg.recordIcon.setColorFilter(Color.BLACK);
                        ctlg.mergeLayout.setActivated(true);
                    }
                    // Cycles the route on each click. From earpiece or wired it goes to speaker.
                    // From speaker it goes to wired headset if one is supported, otherwise to
                    // earpiece. Each switch is reported through showMessage with the new route and
                    // an empty string.
                    if (state.getRoute() != CallAudioState.ROUTE_SPEAKER) {
                        svc.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                        ctlg.showMessage(CallAudioState.ROUTE_SPEAKER, "");
                    } else if ((state.getSupportedRouteMask() & CallAudioState.ROUTE_WIRED_HEADSET) != 0) {
                        svc.setAudioRoute(CallAudioState.ROUTE_WIRED_HEADSET);
                        ctlg.showMessage(CallAudioState.ROUTE_WIRED_HEADSET, "");
                    } else {
                        svc.setAudioRoute(CallAudioState.ROUTE_EARPIECE);
                        ctlg.showMessage(CallAudioState.ROUTE_EARPIECE, "");
                    }
                }
            }
        }
    }
}
