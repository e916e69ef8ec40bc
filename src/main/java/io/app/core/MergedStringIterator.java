/*
 * Walks the first iterator to its end, turning each Integer into decimal text, and then walks the
 * second, wrapping each String; every element comes out as a TextValue.
 */
package io.app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MergedStringIterator implements Iterator {

    public final Iterator first;
    public final Iterator second;

    public MergedStringIterator(Iterator intRanges, Iterator stringRange) {
        this.first = intRanges;
        this.second = stringRange;
    }

    @Override
    public final boolean hasNext() {
        if (first.hasNext()) return true;
        return second.hasNext();
    }

    @Override
    public final Object next() {
        if (first.hasNext()) {
            return new TextValue(((Integer) first.next()).toString());
        }
        if (second.hasNext()) {
            return new TextValue((String) second.next());
        }
        // Reached only once both iterators are exhausted, as the Iterator contract requires.
        throw new NoSuchElementException();
    }
}
