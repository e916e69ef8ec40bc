package io.app.core;

/**
 * Combines Property1 and MutableProperty; declares no members itself.
 */
public interface Mapper2<T, V> extends Property1<T, V>, MutableProperty {
}
