/*
 * Base for a map keyed by typed keys, where get returns the type tied to its key; EmptyExtras is
 * one shared instance whose get always returns null.
 */
package io.app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TypedMap {

    public final Map<Key<?>, Object> values = new LinkedHashMap<>();

    public interface Key<T> {
    }

    public abstract <T> T get(Key<T> key);

    public static final class EmptyExtras extends TypedMap {
        public static final EmptyExtras INSTANCE = new EmptyExtras();

        @Override
        public <T> T get(Key<T> key) {
            return null;
        }
    }
}
