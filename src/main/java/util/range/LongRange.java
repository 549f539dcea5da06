/*
 * A closed long range whose bounds come from LongProgression; equality, hashing and containment
 * use only first and last.
 */
package util.range;

public final class LongRange extends LongProgression {
    static {
        new LongRange(1, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two empty ranges, where first is greater than last, are equal, which matches the -1
        // hash below.
        return (obj instanceof LongRange) && ((this.first > this.last && ((LongRange) obj).first > ((LongRange) obj).last) || (this.first == ((LongRange) obj).first && this.last == ((LongRange) obj).last));
    }

    @Override
    public final int hashCode() {
        long first = this.first;
        long last = this.last;
        if (first > last) {
            return -1;
        }
        // Each bound XORs its high 32 bits into its low bits before the two are combined; for 1..2
        // the hash is 1*31+2 = 33.
        return (int) (((first ^ (first >>> 32)) * 31) + (last ^ (last >>> 32)));
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public LongRange(long start, long end) {
        super(start, end);
    }

    public final boolean contains(long value) {
        // Checks the bounds only, so an empty range contains nothing.
        return this.first <= value && value <= this.last;
    }
}
