/*
 * Pairs an Owner with an int index in two final fields.
 */
package io.app.core;

public final class IndexedOwner {
    public final Owner owner;
    public final int index;

    public IndexedOwner(Owner owner, int i) {
        this.owner = owner;
        this.index = i;
    }
}
