/*
 * Builds a SecretKeyPrimitive from a SecretKeyMessage, using the key bytes and the size from its
 * parameters.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class SecretKeyPrimitiveFactory extends KeyedPrimitiveFactory {
   public SecretKeyPrimitiveFactory(Class keyClass) {
      super(keyClass);
   }

   @Override
   public final Object createPrimitive(Object object) throws GeneralSecurityException {
      SecretKeyMessage key = (SecretKeyMessage)object;
      return new SecretKeyPrimitive(key.getKeyValue().toBytes(), key.getParams().getSize());
   }
}
