/*
 * Validates AES-CMAC key formats and generates CmacKey messages from them. createHandle parses a
 * CmacKeyFormat from a Value, writeTo checks its params and requires a 32-byte size, and readFrom
 * builds a key from fresh random bytes of the format's size plus the format's params.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class AesCmacKeyManager extends UnsafeAccess {

    @Override
    public final void writeTo(Parent parent) {
        try {
            CmacKeyFormat format = (CmacKeyFormat) parent;
            CmacValidator.validateParams(format.getParams());
            if (format.getKeySize() != 32) {
                throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked GeneralSecurityException, leaves unchecked
            // through sneakyThrow because writeTo declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public AesCmacKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Parent createHandle(Value value) {
        return CmacKeyFormat.parseFrom(value, Loader.emptyInstance());
    }

    @Override
    public final Object readFrom(Parent parent) {
        CmacKeyFormat format = (CmacKeyFormat) parent;
        EnumValues.Builder builder = CmacKey.newBuilder();
        // The same check runs before each of the three setters below. When the builder is flagged
        // as built, it calls copyOnWrite and clears isBuilt before builder.instance is changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CmacKey.setDefaultVersion((CmacKey) builder.instance);
        // The key length comes from the format, which writeTo requires to be 32 bytes. The whole
        // array, from offset 0 to its full length, goes into the key's Value.
        byte[] keyBytes = SecureRandoms.randomBytes(format.getKeySize());
        Value keyValue = Value.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CmacKey.setKeyValue((CmacKey) builder.instance, keyValue);
        CmacParams params = format.getParams();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CmacKey.setParams((CmacKey) builder.instance, params);
        return (CmacKey) builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
