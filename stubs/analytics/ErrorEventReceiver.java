// Stand-in for a Firebase Analytics internal (the app calls it
// analytics.ErrorEventReceiver): the receiver of error events ("_err") a measurement service reports. Events
// go nowhere here.
package analytics;

import android.os.Bundle;

public interface ErrorEventReceiver {
    void logError(String source, Bundle params);
}
