// Stand-in for AndroidX collection ArrayMap under the app's name (m.b): a plain subclass.
package m;

import androidx.collection.ArrayMap;

public class b_2 extends ArrayMap {
    public b_2() {
        super();
    }

    public b_2(int capacity) {
        super(capacity);
    }
}
