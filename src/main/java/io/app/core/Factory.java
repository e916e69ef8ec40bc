/*
 * Creates products from keys, releases them, and tests layout specs.
 */
package io.app.core;

public abstract class Factory {
	public abstract void release(Object product);
	public abstract FactoryProduct create(Object key);
	public abstract boolean accepts(LayoutSpec layoutSpec);
}
