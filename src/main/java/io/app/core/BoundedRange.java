/*
 * Declares a range over comparable values that exposes its lower and upper ends.
 */
package io.app.core;

public interface BoundedRange<T extends Comparable<? super T>> {
    T getLower();

    T getUpper();
}
