package io.app.core;

/**
 * A {@link Source} that gives access to further sources by index.
 */
public interface IndexedSource<T> extends Source<T> {

    /**
     * Returns the source at the given index.
     */
    Source<T> sourceAt(int index);
}
