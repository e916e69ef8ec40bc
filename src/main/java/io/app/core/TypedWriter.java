/*
 * Declares a closeable writer that stores strings, byte arrays, longs, doubles and nulls, each
 * under an integer key id.
 */
package io.app.core;

import java.io.Closeable;

public interface TypedWriter extends Closeable {
    void putString(int keyId, String str);

    void putBytes(int keyId, byte[] arr);

    void putLong(int keyId, long num);

    void putDouble(int keyId, double num);

    void putNull(int keyId);
}
