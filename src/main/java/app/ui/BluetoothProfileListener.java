/*
 * Receives Bluetooth profile proxy events for InCallUiController. On connection it acts only for
 * profile id 1 and casts that proxy to BluetoothHeadset; on disconnection it does nothing.
 */
package app.ui;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

public final class BluetoothProfileListener implements BluetoothProfile.ServiceListener {
    public final InCallUiController owner;

    public BluetoothProfileListener(InCallUiController owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == 1) {
            BluetoothHeadset headset = (BluetoothHeadset) proxy;
        }
    }

    @Override
    public final void onServiceDisconnected(int profile) {
    }
}
