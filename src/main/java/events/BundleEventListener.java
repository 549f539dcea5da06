package events;

import android.os.Bundle;

/**
 * Receives app events as parameter bundles.
 */
public interface BundleEventListener {
    void logAppEvent(Bundle params);
}
