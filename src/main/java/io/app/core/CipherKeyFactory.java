/*
 * Turns a combined cipher-and-MAC key into an encrypt-then-MAC primitive by building each half
 * through its own key manager.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class CipherKeyFactory extends KeyedPrimitiveFactory {
    public CipherKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        CipherMacKey key = (CipherMacKey) obj;
        StreamCipher cipher = (StreamCipher) new CipherKeyManager().getPrimitive(key.getCipherKey(), StreamCipher.class);
        MacPrimitive mac = (MacPrimitive) new MacKeyManager().getPrimitive(key.getMacKey(), MacPrimitive.class);
        // The tag size is read from the MAC key's parameters, not from the cipher key.
        return new EncryptThenMac(cipher, mac, key.getMacKey().getParams().getTagSize());
    }
}
