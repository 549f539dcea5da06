// Stand-in for the billing library's immutable-list factory under the app's name (b8.e1):
// w(element) = a one-element list, t(count, elements) = a list of the first count elements.
// Null elements are refused, as by the library.
package b8;

import java.util.Arrays;

public final class e1_2 {

    private e1_2() {
    }

    public static h3_2 w(Object element) {
        if (element == null) {
            throw new NullPointerException("at index 0");
        }
        return new h3_2(new Object[]{element});
    }

    public static h3_2 t(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new h3_2(Arrays.copyOf(elements, count));
    }
}
