/*
 * Walks a MapStorage and returns each entry as a MapEntry built from this iterator, while
 * BaseMapIterator advances and tracks the current entry.
 */
package io.app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator<K, V> extends BaseMapIterator<K, V> implements Iterator, KMappedMarker {
    public MapEntryIterator(MapStorage<K, V> map, Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(map, iterator);
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
    }

    @Override
    public Object next() {
        advance();
        if (this.current != null) {
            return new MapEntry((MapEntryIterator<Object, Object>) this);
        }
        // advance produced no current entry, so there is nothing to return.
        throw new IllegalStateException();
    }
}
