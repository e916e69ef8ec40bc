package io.app.core;

/**
 * String-building helpers the compiled code calls for its toString and message texts: a
 * StringBuilder started with a prefix text or character.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }
}
