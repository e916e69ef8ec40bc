/*
 * A lazy value that also exposes its state source and an array form.
 */
package io.app.core;

public interface Stateful<T> extends Lazy<T> {
	Object[] toArray();

	StateSource<T> state();

	T value();
}
