/*
 * Declares a persistent list contract. Every add, remove, set, insert or filter operation returns
 * a FunctionalList that holds the result. toBuilder gives a mutable List whose build call turns
 * its contents back into a FunctionalList.
 */
package io.app.core;

import java.util.Collection;
import java.util.List;

/**
 * A list whose modifying operations return the resulting list.
 */
public interface FunctionalList<E> extends ImmutableCollectionBase<E>, Collection, CollectionMarker {
    FunctionalList<E> insertAt(int i, E e);

    FunctionalList<E> plus(E e);
    FunctionalList<E> plusAll(Collection<? extends E> collection);

    FunctionalList<E> filterBy(ContinuationBlock<? super E, Boolean> predicate);

    FunctionalList.Builder<E> toBuilder();

    FunctionalList<E> minus(E e);
    FunctionalList<E> minusAll(Collection<? extends E> collection);

    FunctionalList<E> setAt(int i2, E e2);

    FunctionalList<E> removeAt(int i);

    public interface Builder<E> extends List<E>, Collection<E>, MutableListBase, MutableCollectionBase {
        FunctionalList<E> build();
    }
}
