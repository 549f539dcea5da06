// Stand-in for the Firebase Analytics measurement result receiver (the app's name g0_2): Z reads the value
// out of a reply bundle ("r"); the stand-in client sends none, so the answer is null.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class g0_2 {
    public static <T> T Z(Class<T> type, Object reply) {
        if (!(reply instanceof Bundle)) {
            return null;
        }
        Object value = ((Bundle) reply).get("r");
        if (value == null || !type.isInstance(value)) {
            return null;
        }
        return type.cast(value);
    }
}
