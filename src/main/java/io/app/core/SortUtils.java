/*
 * Copies any Iterable into a new ArrayList and sorts that copy, leaving the source untouched.
 */
package io.app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Iterable.sortedWith: a sorted copy. */
public final class SortUtils {
    private SortUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List sortedWith(Iterable items, Comparator comparator) {
        List copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        // List.sort is stable, so items the comparator ranks equal keep their iteration order; an
        // empty input yields an empty list.
        copy.sort(comparator);
        return copy;
    }
}
