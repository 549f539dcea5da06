package app.callscreen.listeners;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.zza;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;

import callbacks.InstallStateCallback;
import clients.UpdateClient;

/**
 * Install-state listener: calls back into MainActivity once the update is
 * downloaded, and removes the activity's update listener from the update
 * manager's registry once it is installed.
 */
public final class PlayUpdateListener implements InstallStateCallback {

    public final MainActivity activity;

    public PlayUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(Object installState) {
        int status = ((zza) installState).a;
        // DOWNLOADED calls showUpdateSnackbar() and INSTALLED unregisters the listener. Every
        // other status is ignored.
        if (status == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        } else if (status == InstallStatus.INSTALLED) {
            UpdateClient manager = activity.consentInfo;
            if (manager != null) {
                PlayUpdateListener listener = activity.playUpdateListener;
                if (listener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                manager.unregisterListener(listener);
            }
        }
    }
}
