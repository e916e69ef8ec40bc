/*
 * Registry entry pairing an owner with a fixed sequence number; the Owner interface itself
 * declares no members.
 */
package io.app.core;

public class OwnedEntry implements EntryRegistry.Entry {
    public final long sequence;
    public final Owner owner;

    public OwnedEntry(Owner owner, long sequence) {
        this.sequence = sequence;
        this.owner = owner;
    }

    public interface Owner {

    }
}
