package app.enums;

/**
 * Values of an enum kept as plain ints: the n constants are 1 to n, in
 * declaration order, so index i of the array is the constant with ordinal i.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] of(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
