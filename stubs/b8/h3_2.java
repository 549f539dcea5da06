// Stand-in for the billing library's immutable list under the app's name (b8.h3): a
// fixed, read-only List of the given elements.
package b8;

import java.util.AbstractList;
import java.util.Arrays;

public final class h3_2 extends AbstractList<Object> {
    private final Object[] elements;

    h3_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
