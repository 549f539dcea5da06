/*
 * Base class for long progressions with a fixed step of one; it stores first, last and step and
 * returns a new LongProgressionIterator on each iterator call.
 */
package util.range;

import java.util.Iterator;

public abstract class LongProgression implements Iterable {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long end) {
        long unit = 1;
        this.first = start;
        // Align the last element so that it is reachable from the first with a step of one.
        if (start < end) {
            // With unit 1 every remainder is zero, so diffMod is 0 and last equals end; for start
            // 2 and end 7, last stays 7.
            long endMod = end % unit;
            if (endMod < 0) {
                endMod += unit;
            }
            long startMod = start % unit;
            if (startMod < 0) {
                startMod += unit;
            }
            long diff = endMod - startMod;
            long diffMod = diff % unit;
            if (diffMod < 0) {
                diffMod += unit;
            }
            end -= diffMod;
        }
        // When start is not less than end, end is kept as given, so 1..0 stays empty when
        // iterated.
        this.last = end;
        this.step = unit;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
