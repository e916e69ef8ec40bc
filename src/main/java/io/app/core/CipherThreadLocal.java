/*
 * Gives each thread its own AES/ECB/NOPADDING Cipher from Tink's EngineFactory, created on the
 * first get() on that thread, since a Cipher holds per-operation state.
 */
package io.app.core;
import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        try {
            if (false) {
                throw (GeneralSecurityException) null;
            }
            return (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
