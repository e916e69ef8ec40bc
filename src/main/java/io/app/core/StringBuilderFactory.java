package io.app.core;

/**
 * String-building helpers the compiled code calls for its toString texts: a StringBuilder started
 * with a prefix, and prefix + value + suffix in one call.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }
}
