/*
 * Base for iterators over an ObjectMap's entries. It keeps one entry of look-ahead: next holds the
 * upcoming entry and current the one last handed out. advance shifts next into current and pulls
 * the following entry, so hasNext only tests next. remove deletes current through map.remove,
 * refuses if the map's modCount moved since the last sync, and then re-syncs.
 */
package io.app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseMapIterator<K, V> {
    public Map.Entry<? extends K, ? extends V> current;
    public int expectedModCount;
    public final Iterator<Map.Entry<K, V>> iterator;
    public final ObjectMap<K, V> map;
    public Map.Entry<? extends K, ? extends V> next;

    public final void advance() {
        this.current = this.next;
        // next becomes null once the underlying iterator is exhausted, which is the end signal
        // hasNext relies on.
        this.next = this.iterator.hasNext() ? this.iterator.next() : null;
    }

    public final boolean hasNext() {
        return this.next != null;
    }

    public final void remove() {
        if (this.map.modCount() == this.expectedModCount) {
            Map.Entry<? extends K, ? extends V> entry = this.current;
            if (entry != null) {
                this.map.remove((K) entry.getKey());
                // Clearing current makes a second remove without an advance in between throw
                // IllegalStateException.
                this.current = null;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new ConcurrentModificationException();
        }
        // Re-reading modCount after the iterator's own removal keeps later calls from treating
        // that removal as a concurrent change.
        this.expectedModCount = this.map.modCount();
    }

    public BaseMapIterator(ObjectMap<K, V> objectMap, Iterator<? extends Map.Entry<? extends K, ? extends V>> it) {
        this.map = objectMap;
        this.iterator = (Iterator<Map.Entry<K, V>>) (Iterator) it;
        this.expectedModCount = objectMap.modCount();
        // The single advance loads the first entry into next and leaves current null, so remove
        // before any further advance throws IllegalStateException.
        advance();
    }
}
