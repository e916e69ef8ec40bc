/*
 * Key manager for ECIES private keys, paired with EciesPublicKey, that parses stored values into
 * EciesPrivateKey, validates them, and builds HybridDecrypter primitives through
 * EcPrivateKeyFactory.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class EciesPrivateKeyManager extends AsymmetricKeyManager {
   public EciesPrivateKeyManager() {
      super(EciesPrivateKey.class, EciesPublicKey.class, new EcPrivateKeyFactory(HybridDecrypter.class));
   }

   @Override
   public final Parent parseKey(Value value) {
      return EciesPrivateKey.parseFrom(value, Loader.instance());
   }

   @Override
   public final void validateKey(Parent parent) throws GeneralSecurityException {
      EciesPrivateKey key = (EciesPrivateKey)parent;
      boolean empty;
      // An empty key value is rejected first; only a non-empty key goes on to the version check
      // and then the public key's parameter check.
      if (key.getKeyValue().size() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (!empty) {
         VersionChecks.validateVersion(key.getVersion());
         ViewModelScopes.validateParams(key.getPublicKey().getParams());
      } else {
         throw new GeneralSecurityException("invalid ECIES private key");
      }
   }

   @Override
   public final int getKeyMaterialType() {
      return 3;
   }

   @Override
   public final String getTypeUrl() {
      return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
   }

   @Override
   public final UnsafeAccess getKeyFactory() {
      // The returned factory is bound to this manager and accepts EciesKeyFormat.
      return new EciesKeyFactory(this, EciesKeyFormat.class);
   }
}
