package io.app.core;

/**
 * Int predicate: accept reports whether the given index passes the filter.
 */
public interface IndexFilter {
    boolean accept(int i);
}
