// Stands in for Guava's ObjectArrays.checkElementsNotNull (in Play Billing's copy of
// Guava) under the app's name state.AppState: the first length elements of an array must
// be non-null before it becomes an immutable list.
package state;

public final class AppState {
    private AppState() {
    }

    public static Object[] configure(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
