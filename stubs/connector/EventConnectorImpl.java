package connector;

import android.os.Bundle;
import android.util.Log;

/**
 * Event connector of this app: analytics are not rebuilt here, so events are only logged.
 */
public class EventConnectorImpl implements EventConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("EventConnector", origin + " " + name + " " + params);
    }
}
