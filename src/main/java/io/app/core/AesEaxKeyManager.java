/*
 * Key manager for AES-EAX keys. The constructor binds the key proto class to a factory that builds
 * AeadPrimitive instances, and keyFactory supplies a factory for new keys from
 * AesEaxKeyFormatProto. parseKey turns serialized bytes into a key proto and validateKey checks
 * it, and getKeyType names the key type these keys are registered under.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends KeyedPrimitiveFactory {
    public AesEaxKeyManager() {
        super(AesEaxKeyProto.class, new AesEaxPrimitiveFactory(AeadPrimitive.class));
    }

    @Override
    public final KeyFormatFactory keyFactory() {
        return new AesEaxKeyFactory(this, AesEaxKeyFormatProto.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        // Any message that is not an AesEaxKeyProto fails this cast with ClassCastException, not
        // GeneralSecurityException.
        AesEaxKeyProto key = (AesEaxKeyProto) message;
        Validators.validateVersion(key.getVersion());
        Validators.validateAesKeySize(key.getKeyValue().size());
        // IV sizes other than 12 or 16 bytes are rejected; for example, an 8-byte IV fails even
        // when the key size is valid.
        if (key.getParams().getIvSize() != 12 && key.getParams().getIvSize() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final ProtoMessage parseKey(ProtoBytes bytes) {
        return AesEaxKeyProto.parseFrom(bytes, ExtensionRegistry.getEmptyRegistry());
    }
}
