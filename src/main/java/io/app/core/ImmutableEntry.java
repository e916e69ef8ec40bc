/*
 * A key and value pair fixed at construction: both getters return the stored fields, and setValue
 * always throws UnsupportedOperationException, so the entry cannot be changed through the
 * Map.Entry interface.
 */
package io.app.core;

import java.io.Serializable;

public class ImmutableEntry<K, V> extends BaseMapEntry<K, V> implements Serializable {
    public final K key;
    public final V value;
    private static final long serialVersionUID = 0;

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    public final V setValue(V newValue) {
        throw new UnsupportedOperationException();
    }

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
