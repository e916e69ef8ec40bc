/*
 * Caches the first result its delegate returns, null included, and hands back that result on every
 * later get.
 */
package io.app.core;

import java.io.Serializable;
import java.util.Objects;

public final class MemoizedSupplier implements Supplier, Serializable {
	public final Supplier delegate;
	public transient volatile boolean initialized;
	public transient Object value;

	public MemoizedSupplier(Supplier delegate) {
		this.delegate = (Supplier) Objects.requireNonNull(delegate);
	}

	@Override
	public Object get() {
		// A 2-field variant of Double Checked Locking.
		if (!initialized) {
			synchronized (this) {
				if (!initialized) {
					Object t = delegate.get();
					value = t;
					// initialized is written after value, and this volatile write makes value
					// visible to any thread that then reads initialized as true; if delegate.get
					// throws, initialized stays false and the next call tries again.
					initialized = true;
					return t;
				}
			}
		}
		return value;
	}

	@Override
	public String toString() {
		return "Suppliers.memoize("
				+ (initialized ? "<supplier that returned " + value + ">" : delegate)
				+ ")";
	}
}
