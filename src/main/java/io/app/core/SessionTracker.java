package io.app.core;

/**
 * Stand-in for a second hidden-string decoder of the released build. It decodes nothing: each call
 * returns a text made from the key alone (see StringDecryptor).
 */
public final class SessionTracker {
    private SessionTracker() {
    }

    public static String decrypt(long key) {
        return StringDecryptor.decrypt(key);
    }

    public static String decode(long key) {
        return StringDecryptor.decrypt(key);
    }

    public static String get(long key) {
        return StringDecryptor.decrypt(key);
    }

    public static String track(long key) {
        return StringDecryptor.decrypt(key);
    }
}
