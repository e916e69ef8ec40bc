package io.app.core;

/**
 * Flow element pairing a typed key with a value of the same type T.
 */
public interface KeyValueEntry<T>
    extends Flow2.Element {

  Key<T> getKey();

  T getValue();
}
