package io.app.core;

/**
 * Stand-in for the app's hidden-string decoder. The released build decodes each key to a text; this
 * stand-in decodes nothing: it returns a text made from the key alone (its digits), never the hidden
 * text. Where a job needs a real value, a setting supplies it at the place that reads it.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(long key) {
        return Long.toString(key);
    }
}
