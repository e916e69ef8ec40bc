/*
 * Gives each thread its own AES/CTR/NoPadding Cipher from Tink's EngineFactory, because a Cipher
 * keeps per-operation state and must not be shared between threads; a lookup failure surfaces as
 * IllegalStateException on that thread's first get.
 */
package io.app.core;
import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CtrCipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
