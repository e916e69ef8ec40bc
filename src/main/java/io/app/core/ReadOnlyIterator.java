package io.app.core;

import java.util.Iterator;

/**
 * Iterator base whose remove() always throws UnsupportedOperationException, leaving hasNext and
 * next to subclasses.
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @java.lang.Override
    @java.lang.Deprecated
    public final void remove() {
        throw new java.lang.UnsupportedOperationException();
    }
}
