/*
 * Holds a non-null map from string keys to values, stored by reference with its value type
 * widened.
 */
package io.app.core;

import java.util.Map;

public final class KeyedValues {
    public final Map<String, Value<?>> values;

    public KeyedValues(Map<String, ? extends Value<?>> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.values = (Map<String, Value<?>>) (Map) map;
    }
}
