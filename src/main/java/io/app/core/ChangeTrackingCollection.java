/*
 * Collection type whose add and remove operations return a ChangeTrackingCollection rather than a
 * boolean.
 */
package io.app.core;

import java.util.Collection;

public interface ChangeTrackingCollection<E> extends ReadOnlyCollection<E>, Collection, MappedMarker {
    ChangeTrackingCollection<E> withAdded(E element);

    ChangeTrackingCollection<E> withRemoved(E element);
}
