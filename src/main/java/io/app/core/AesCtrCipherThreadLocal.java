/*
 * Gives each thread its own AES/CTR/NOPADDING Cipher from Tink's EngineFactory, created on that
 * thread's first get. A lookup failure surfaces as IllegalStateException, and callers must still
 * init the cipher before use.
 */
package io.app.core;
import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
