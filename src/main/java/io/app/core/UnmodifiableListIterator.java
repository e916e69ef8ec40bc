/*
 * List iterator base whose add and set always throw UnsupportedOperationException, so elements
 * can't be inserted or replaced through it.
 */
package io.app.core;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
