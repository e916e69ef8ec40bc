package io.app.core;

import io.app.core.rf2;
import io.app.core.sr3;

import java.util.Collection;

public class CollectionUtils extends rf2 {
    /** Returns the size of a collection, or the given default for any other iterable. */
    public static final int sizeOf(Iterable iterable, int i) {
        sr3.pGA6Yp(iterable, "<this>");
        // Only a Collection reports a size; other iterables are not traversed.
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }
}
