/*
 * Presents an a76 as a read-only list of immutable key-value entries, with no copying of the
 * backing array.
 */
package io.app.core;

import io.app.core.a76;
import io.app.core.af9;
import io.app.core.zz;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List view of a map's entries, whose keys and values sit in alternating slots of one array.
 */
public final class EntryList extends af9 {
    public final a76 source;

    @Override
    public final Object get(int i) {
        // Checks the index against pfoG9i, which also serves as the size, before reading the
        // array.
        zz.sgoflS(i, this.source.pfoG9i, "index");
        a76 source2 = this.source;
        // Entry i reads key slot 2i and value slot 2i+1, so index 3 reads slots 6 and 7; a null in
        // either slot throws.
        int i2 = i + i;
        Object obj = source2.flOIc2[i2];
        Objects.requireNonNull(obj);
        Object obj2 = source2.flOIc2[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.source.pfoG9i;
    }

    @Override
    public final boolean r4xhWw() {
        return true;
    }

    public EntryList(a76 map) {
        this.source = map;
    }
}
