package io.app.core;

/**
 * Hash step of the compiled data classes' hashCode: adds the value's hash to the running hash and
 * multiplies by the factor (31).
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
