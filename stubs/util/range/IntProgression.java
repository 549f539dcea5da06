// Stand-in for the Kotlin standard library's kotlin.ranges.IntProgression under the app's name: first to last by step.
package util.range;

import java.util.Iterator;

public class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    /**
     * last is moved onto the last value reachable from first in whole steps; for example 1, 10, 4
     * gives 1, 5, 9. A zero step is rejected.
     */
    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        if (step > 0 && start < end) {
            end -= mod(mod(end, step) - mod(start, step), step);
        } else if (step < 0 && start > end) {
            end += mod(mod(start, -step) - mod(end, -step), -step);
        }
        this.last = end;
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
