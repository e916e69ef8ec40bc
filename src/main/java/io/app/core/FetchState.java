/*
 * Mutable record pairing a required ExtensionRegistryLite owner with a value, a count and a
 * timestamp.
 */
package io.app.core;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class FetchState {
    public final ExtensionRegistryLite owner;
    public Object value;
    public int count;
    public long timestampMillis;

    public FetchState(ExtensionRegistryLite owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}
