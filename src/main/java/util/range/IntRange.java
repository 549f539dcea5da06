/*
 * A closed int range whose bounds come from IntProgression; equality, hashing, containment and the
 * text form use only first and last.
 */
package util.range;

public final class IntRange extends IntProgression {
    /**
     * Shared empty range, written 1..0 because first is greater than last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object obj) {
        // Any two empty ranges are equal whatever their bounds, which matches hashCode returning
        // -1 for every empty range; step is not compared.
        return (obj instanceof IntRange) && ((isEmpty() && ((IntRange) obj).isEmpty()) || (this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last));
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public final boolean contains(int value) {
        // Checks the bounds only, so the range 1..0 contains no value.
        return this.first <= value && value <= this.last;
    }
}
