/*
 * Returns a value of type T on each call, taking no arguments.
 */
package io.app.core;

public interface Supplier<T> {
  T get();
}
