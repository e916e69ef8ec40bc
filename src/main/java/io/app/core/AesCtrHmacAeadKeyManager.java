/*
 * Key manager for one AEAD key type. The constructor pairs the key proto class with a Loader for
 * AeadPrimitive, and keyFactory() builds keys from the format proto. parseKey() reads a key proto
 * from a serialized value, and validateKey() then checks that key only by its version field.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends KeyTypeManagerBase {
    public AesCtrHmacAeadKeyManager() {
        super(AesCtrHmacAeadKeyProto.class, new Loader(AeadPrimitive.class));
    }

    @Override
    public final UnsafeAccess keyFactory() {
        return new AesCtrHmacAeadKeyFactory(this, AesCtrHmacAeadKeyFormatProto.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final int getVersion() {
        // Reported key-manager version; validateKey checks stored keys against it only through
        // KeyValidators.validateVersion.
        return 2;
    }

    @Override
    public final void validateKey(Parent parent) throws GeneralSecurityException {
        KeyValidators.validateVersion(((AesCtrHmacAeadKeyProto) parent).getVersion());
    }

    @Override
    public final Parent parseKey(Value value) {
        return AesCtrHmacAeadKeyProto.parseFrom(value, ProtoExtensionRegistry.getEmpty());
    }
}
