package connector;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase analytics' event connector: events are only logged.
 */
public class EventConnectorImpl implements EventConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("EventConnector", origin + " " + name + " " + params);
    }
}
