package io.app.core;

/**
 * Stand-in for a third hidden-string lookup of the released build. It decodes nothing: each call
 * returns a text made from the key alone (see StringDecryptor).
 */
public final class StringTable {
    private StringTable() {
    }

    public static String get(long key) {
        return StringDecryptor.decrypt(key);
    }
}
