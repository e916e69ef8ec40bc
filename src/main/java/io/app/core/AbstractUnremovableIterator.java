/*
 * Base iterator: next() hands off to the subclass's computeNext(), and remove() always throws
 * UnsupportedOperationException.
 */
package io.app.core;

public abstract class AbstractUnremovableIterator implements IteratorContract {
    @Override
    public Object next() {
        return computeNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
