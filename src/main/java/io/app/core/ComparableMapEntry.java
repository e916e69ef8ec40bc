/*
 * Holds one key-value pair of an OwnerMap, ordered by its Comparable key, with equality and hash
 * code following the Map.Entry rules so it equals any entry holding an equal key and value.
 * Changing the value through setValue first asks the owning map to check that it is mutable; key
 * and owner are fixed at construction.
 */
package io.app.core;

import java.util.Map;

public final class ComparableMapEntry implements Comparable, Map.Entry {
    public final OwnerMap owner;
    public final Comparable key;
    public Object value;

    @Override
    public final int compareTo(Object object) {
        ComparableMapEntry new_entry = ((ComparableMapEntry) object);
        // Throws ClassCastException for an argument that is not a ComparableMapEntry, and
        // NullPointerException when this key is null.
        return this.key.compareTo(new_entry.key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if ((object instanceof Map.Entry)) {
            Map.Entry entry_with_substance = (Map.Entry) object;
            if (this.key == null) {
                if (entry_with_substance.getKey() != null) {
                    return false;
                }
            } else if (!this.key.equals(entry_with_substance.getKey())) {
                return false;
            }
            if (this.value == null) {
                if (entry_with_substance.getValue() != null) {
                    return false;
                }
            } else if (!this.value.equals(entry_with_substance.getValue())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // A null key or value contributes 0, so an entry with both null hashes to 0.
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        if (this.value != null) {
            i = this.value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        int i = OwnerMap.modCount;
        // If checkMutable throws, the value stays unchanged, since the assignment comes after it.
        this.owner.checkMutable();
        Object object = this.value;
        this.value = obj;
        return object;
    }

    @Override
    public final String toString() {
        String key_builder = String.valueOf(key);
        String value_builder = String.valueOf(value);
        // The capacity is key length + 1 for the separator + value length; key "a" and value 1
        // give 3, the length of "a=1".
        int capacity = key_builder.length() + 1;
        return StringConcat.concat(value_builder.length() + capacity, key_builder, "=", value_builder);
    }

    public ComparableMapEntry(OwnerMap owner_map, Map.Entry entry) {
        // Fails with ClassCastException if the entry's key is not Comparable.
        Comparable entry_comparable = (Comparable) entry.getKey();
        Object entry_substance = entry.getValue();
        this.owner = owner_map;
        this.key = entry_comparable;
        this.value = entry_substance;
    }

    public ComparableMapEntry(OwnerMap owner_map, Comparable comparable, Object substance) {
        this.owner = owner_map;
        this.key = comparable;
        this.value = substance;
    }
}
