/*
 * Turns a list of Bundles into a ReadOnlyList by running each one through the factory. A null
 * bundle or a null result throws NullPointerException, and an empty list gives an empty result.
 */
package io.app.core;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class PageLoader {
	public static <T extends BundleConvertible> ReadOnlyList<T> fromBundles(BundleConvertible.Factory<T> factory, List<Bundle> list) {
		// Reading the field makes sure its class is initialized.
		ReadOnlyIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
		ShimmerSupport.checkNonNegative(4, "initialCapacity");
		Object[] objArr = new Object[4];
		int i = 0;
		for (int i2 = 0; i2 < list.size(); i2++) {
			Bundle bundle = list.get(i2);
			Objects.requireNonNull(bundle);
			T item = factory.fromBundle(bundle);
			Objects.requireNonNull(item);
			int i3 = i + 1;
			// The array starts at 4 slots, so the fifth item makes it copy into an array sized by
			// expandedCapacity.
			if (objArr.length < i3) {
				objArr = Arrays.copyOf(objArr, ReadOnlyCollection.Builder.expandedCapacity(objArr.length, i3));
			}
			objArr[i] = item;
			i = i3;
		}
		return (ReadOnlyList<T>) ReadOnlyList.fromArray(objArr, i);
	}
}
