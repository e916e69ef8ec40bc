/*
 * Orders lists by their largest item under the primary order, then by size, then by their largest
 * item under the secondary order, compared with ItemOrder. An empty list makes Collections.max
 * throw NoSuchElementException.
 */
package io.app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Compares lists of items by their largest items and by their sizes.
 */
public final class ListComparator implements Comparator {

    public static final ListComparator INSTANCE = new ListComparator();

    @Override public final int compare(Object plA, Object plB) {
        List listA = (List) plA;
        List listB = (List) plB;
        return CompareChain.START.compare(Collections.max(listA, ItemGroup.Item::compareByPrimary),
                (ItemGroup.Item) Collections.max(listB, PrimaryOrder.INSTANCE), ItemGroup.Item::compareByPrimary)
                .compareInts(listA.size(), listB.size())
                .compare((ItemGroup.Item) Collections.max(listA, SecondaryOrder.INSTANCE),
                        Collections.max(listB, ItemGroup.Item::compareBySecondary), ItemOrder.INSTANCE)
                .result();
    }
}
