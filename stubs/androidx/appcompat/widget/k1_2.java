// Stand-in for an event-logger interface the app calls androidx.appcompat.widget.k1:
// a(name, params) logs one analytics event. Only the merged callback of the analytics host
// implements it.
package androidx.appcompat.widget;

import android.os.Bundle;

public interface k1_2 {

    void a(String name, Bundle params);
}
