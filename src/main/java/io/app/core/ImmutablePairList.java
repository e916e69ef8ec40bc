/*
 * Exposes a PairStore as a read-only list of entries, where entries holds keys and values
 * interleaved and size counts pairs.
 */
package io.app.core;

import java.util.AbstractMap;

public final class ImmutablePairList extends ImmutableList2 {

    @Override
    public final Object get(int i) {
        MessageUtils.checkElementIndex(i, pairs.size);
        // Pair i sits at slots 2i and 2i+1; for i = 2 the key is at 4 and the value at 5.
        Object key = pairs.entries[i * 2];
        Object value = pairs.entries[(i * 2) + 1];
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final int size() {
        return pairs.size;
    }

    public final PairStore pairs;

    public ImmutablePairList(PairStore pairStore) {
        this.pairs = pairStore;
    }
}
