/*
 * Immutable entry holding a name string and a value string together with the owner it belongs to.
 */
package io.app.core;

public final class NamedValueEntry extends EntryBase {
    public final EntryOwner owner;
    public final String name;
    public final String value;

    public NamedValueEntry(EntryOwner owner, String name, String value) {
        this.owner = owner;
        this.name = name;
        this.value = value;
    }
}
