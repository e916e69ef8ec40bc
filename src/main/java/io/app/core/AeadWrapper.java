/*
 * Encrypts through the root entry of a primitive registry, returning the root's output prefix
 * followed by the ciphertext the root primitive produces. Other registry entries play no part in
 * encrypt.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class AeadWrapper implements Aead {
    public final TopicRegistry<Aead> primitiveSet;

    public AeadWrapper(TopicRegistry<Aead> primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final byte[] encrypt(byte[] plainText, byte[] associatedData) throws GeneralSecurityException {
        return Bytes.concat(this.primitiveSet.root.getOutputPrefix(), ((Aead) this.primitiveSet.root.primitive).encrypt(plainText, associatedData));
    }
}
