/*
 * Walks an int arithmetic progression from first to last by step, returns last once and then
 * stops; remove is rejected. The walk depends on next landing exactly on last, so last must be
 * first plus a whole number of steps.
 */
package util.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public boolean hasMore;
    public final int last;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A positive step needs first ≤ last, any other step needs first ≥ last; for 1..0 with
        // step 1, hasMore starts false.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    public final int nextInt() {
        int value = this.next;
        // Trace of 1..3 with step 1: returns 1, then 2, then 3 while clearing hasMore; a further
        // call throws NoSuchElementException.
        if (value != this.last) {
            this.next = this.step + value;
        } else if (this.hasMore) {
            this.hasMore = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }

    public final Object nextAsObject() {
        return Integer.valueOf(nextInt());
    }

    public final void rejectModification() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextAsObject();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // rejectModification always throws UnsupportedOperationException, so remove never
        // completes.
        rejectModification();
        throw null;
    }
}
