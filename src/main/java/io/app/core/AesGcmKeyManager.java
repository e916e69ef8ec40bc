/*
 * Handles AES-GCM keys for a key-manager framework. The constructor binds the key proto class and
 * a format parser, createKeyFactory supplies the factory that builds new keys, parseKey turns
 * serialized bytes into a key proto, and validateKey checks a key before it is used.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyManagerBase {
    public AesGcmKeyManager() {
        super(AesGcmKeyProto.class, new KeyFormatParser(AesGcmKeyFormatParams.class));
    }

    @Override
    public final UnsafeAccess createKeyFactory() {
        return new AesGcmKeyFactory(this, AesGcmKeyFormatProto.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final void validateKey(Parent keyProto) throws GeneralSecurityException {
        AesGcmKeyProto key = (AesGcmKeyProto) keyProto;
        // Size is checked before version, and a failing check throws GeneralSecurityException, so
        // the key is rejected.
        KeyValidation.validateAesKeySize(key.getKeyValue());
        KeyValidation.validateVersion(key.getVersion());
    }

    @Override
    public final Parent parseKey(Value serializedKey) {
        return AesGcmKeyProto.parseFrom(serializedKey, Loader.getInstance());
    }
}
