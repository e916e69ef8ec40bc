/*
 * A KeyBase built from key bytes that also records a size given by the caller.
 */
package io.app.core;

import java.security.InvalidKeyException;

public final class KeyWithSize
extends KeyBase {
    public final int keySize;

    public KeyWithSize(byte[] keyBytes, int keySize) throws InvalidKeyException {
        super(keyBytes);
        this.keySize = keySize;
    }
}
