/*
 * Kotlin property reference type for a property of T that can be both read and set.
 */
package io.app.core;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty1;

public interface Mapper2<T, V> extends KProperty1<T, V>, KMutableProperty<V> {
}
