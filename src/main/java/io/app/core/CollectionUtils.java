package io.app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public class CollectionUtils {
    /** Returns the size of a collection, or the given default for any other iterable. */
    public static final int sizeOf(Iterable iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Only a Collection reports a size; other iterables are not traversed.
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    /** kotlin.collections firstOrNull, inherited from rf2 (a part of the CollectionsKt facade). */
    public static Object firstOrNull(java.util.List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** kotlin.collections listOf(vararg), inherited from rf2 (a part of the CollectionsKt facade). */
    public static java.util.List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
