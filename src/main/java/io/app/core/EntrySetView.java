/*
 * Live set view of a BackingMap's entries: size, membership, removal and clearing go straight to
 * the map, iteration runs an EntryIterator over it, and adding is refused.
 */
package io.app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends MutableSetBase {

    public final BackingMap<K, V> map;

    public EntrySetView(BackingMap<K, V> backing) {
        super();
        this.map = backing;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return (Iterator) new EntryIterator(map);
    }

    @Override public int getSize() { return map.size; }

    @Override public boolean add(Object entry) {
        // The null check runs before the throw, so a null entry fails the check rather than
        // raising UnsupportedOperationException.
        Intrinsics.checkNotNullParameter((Map.Entry) entry, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object val) {
        if (!(val instanceof Map.Entry) ) {
            return false;
        }
        Map.Entry<K, V> entry = (Map.Entry<K, V>) val;
        Intrinsics.checkNotNullParameter(entry, "element");
        // A null from get cannot tell a missing key from a null value, so a null-valued entry
        // matches only if containsKey finds the key.
        boolean ret;
        V element = map.get(entry.getKey());
        if (element != null) ret = Intrinsics.areEqual(element, entry.getValue());
        else
        if (entry.getValue() == null) ret = map.containsKey(entry.getKey());
        else ret = false;
        return ret;
    }

    @Override
    public final boolean remove(Object val) {
        if (!(val instanceof Map.Entry) ) {
            return false;
        }
        Map.Entry<K, V> entry = (Map.Entry<K, V>) val;
        Intrinsics.checkNotNullParameter(entry, "element");
        // Non-entries return false above without touching the map; entries pass both key and value
        // to the map's two-argument remove.
        return map.remove(entry.getKey(), entry.getValue());
    }

    @Override public void clear() { map.clear(); }

}
