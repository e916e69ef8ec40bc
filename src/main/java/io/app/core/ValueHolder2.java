/*
 * Holds one DebouncedScheduler, fixed at construction.
 */
package io.app.core;

public class ValueHolder2 {
    public final DebouncedScheduler value;

    public ValueHolder2(DebouncedScheduler value) {
        this.value = value;
    }
}
