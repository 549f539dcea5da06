// Stand-in for the analytics client's blocking query helper (the app's a2.q): j asks the
// measurement client (first argument) for one value, selected by the int, through the result
// receiver (second argument), waiting at most the given milliseconds. Nothing answers,
// so no value ever arrives and the answer is always an empty (null) result bundle.
package a2;

import android.os.Bundle;

public final class q_2 {

    private q_2() {
    }

    public static Bundle j(Object client, Object receiver, int selector, long timeoutMillis) {
        return null;
    }
}
