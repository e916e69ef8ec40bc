/*
 * Copies the entries of a Settings object into its own concurrent map, which can then be shared
 * across threads.
 */
package io.app.core;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentSettings {
    public ConcurrentHashMap<String, String> values;

    public ConcurrentSettings(Settings other) {
        // A null source fails here with a NullPointerException, before any map is built.
        Objects.requireNonNull(other);
        values = new ConcurrentHashMap<>(other.values);
    }
}
