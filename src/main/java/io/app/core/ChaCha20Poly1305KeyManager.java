/*
 * Manages ChaCha20-Poly1305 AEAD keys. It reports the key type URL and version, and parses
 * serialized keys. It checks that a parsed key has an accepted version and a 32-byte key value,
 * and supplies a key factory for making new keys.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager
    extends KeyManagerBase {

  public ChaCha20Poly1305KeyManager() {
    // Binds the key class to a primitive factory that builds AeadPrimitive instances from a
    // ChaChaKey.
    super(
        ChaChaKey.class,
        new ChaChaPrimitiveFactory(AeadPrimitive.class));
  }

  @Override
  public int getVersion() {
    return 2;
  }

  @Override
   public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
  }

  @Override
   public void validateKey(ProtoMessage message) throws GeneralSecurityException {
    // Any message that is not a ChaChaKey fails here with a ClassCastException before validation
    // starts.
    ChaChaKey key = (ChaChaKey) message;
    KeyValidators.validateVersion(key.getVersion());
    // ChaCha20-Poly1305 takes a 256-bit key, so a 16- or 33-byte value is rejected.
    if (key.getKeyValue().size() != 32) {
      throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
   public ProtoMessage parseKey(Value byteString) {
    return ChaChaKey.parseFrom(byteString, Loader.getDefault());
  }

  @Override
   public KeyFactoryBase createKeyFactory() {
    return new ChaChaKeyFactory(this, ChaChaKeyFormat.class);
  }
}
