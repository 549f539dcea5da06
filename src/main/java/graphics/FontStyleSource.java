package graphics;

/**
 * Reads the weight value and the checked state of one font-style entry.
 */
public interface FontStyleSource {
    int getValue(Object item);

    boolean isChecked(Object item);
}
