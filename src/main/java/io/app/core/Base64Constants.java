/*
 * Holds the standard Base64 alphabet as a byte array, encoded once as UTF-8 from its 64 characters
 * when the class loads.
 */
package io.app.core;
import okio.ByteString;

public final class Base64Constants {
    public static final byte[] ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        ALPHABET = companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
