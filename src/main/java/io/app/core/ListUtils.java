/*
 * Returns Collections.singletonList: an immutable list of exactly one element, which may be null.
 */
package io.app.core;

import java.util.Collections;
import java.util.List;

/** A one-element list. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
