/*
 * Indexed entry that also carries a fixed entry kind.
 */
package io.app.core;

public final class KindedEntry extends IndexedEntry {
    public final EntryKind kind;

    public KindedEntry(int index, EntryKind kind) {
        super(index);
        this.kind = kind;
    }
}
