/*
 * Builds a KeyedPrimitive from a KeyProto. create casts its argument, then passes the parameter
 * variant and the key bytes, as a byte array, to the constructor.
 */
package io.app.core;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class KeyPairConverter extends KeyedPrimitiveFactory {
    public KeyPairConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object create(Object obj) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        KeyProto key = (KeyProto) obj;
        return new KeyedPrimitive(key.getParams().getVariant(), key.getKeyValue().toByteArray());
    }
}
