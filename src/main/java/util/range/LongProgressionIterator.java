/*
 * Long version of the progression iterator: returns values from first to last by step, returns
 * last once and then stops, and rejects remove. Values come out boxed as Long.
 */
package util.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator {
    public boolean hasMore;
    public final long last;
    public long next;
    public final long step;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean hasMore = true;
        // A positive step needs first ≤ last, and a zero or negative step needs first ≥ last; 1..0
        // with step 1 starts with hasMore false.
        if (step <= 0 ? first < last : first > last) {
            hasMore = false;
        }
        this.hasMore = hasMore;
        // For an empty progression, next is set to last, so the first call finds value equal to
        // last with hasMore false and throws.
        this.next = hasMore ? first : last;
    }

    public final Object nextAsObject() {
        long value = this.next;
        // Trace of 5..7 with step 1: returns 5, then 6, then 7 while clearing hasMore; the next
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
        rejectModification();
        throw null;
    }
}
