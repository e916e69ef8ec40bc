/*
 * Base for factories that make a PrimitiveT of the stored class from a key and may throw
 * GeneralSecurityException.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public abstract class KeyedPrimitiveFactory<PrimitiveT, KeyT> {

    public final Class<PrimitiveT> primitiveClass;

    public abstract PrimitiveT getPrimitive(KeyT keyt) throws GeneralSecurityException;

    public KeyedPrimitiveFactory(Class<PrimitiveT> cls) {
        this.primitiveClass = cls;
    }
}
