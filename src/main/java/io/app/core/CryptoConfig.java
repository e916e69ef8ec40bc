/*
 * Runs all setup in a static initializer, so it happens once, when the class is first loaded, and
 * publishes the default registry config.
 */
package io.app.core;

import java.security.GeneralSecurityException;

/** Registers the key managers and primitive wrappers when the class is loaded. */
public final class CryptoConfig {

  @Deprecated
  public static final CryptoRegistryConfig registry;

  static {
    new AeadWrapper();
    new AeadKeyTemplates();
    registry = CryptoRegistryConfig.getDefaultInstance();
    int defaultId = CryptoRegistryConfig.DEFAULT_ID;
    try {
      BaseCryptoConfig.register();
      KeyRegistry.registerKeyManagerPair(new AeadKeyTemplates(), new AeadWrapper());
      KeyRegistry.registerWrapper(new KeyWrapper());
      KeyRegistry.registerWrapper(new CipherWrapper());
    } catch (GeneralSecurityException e) {
      // Any registration failure aborts class loading, and later uses of the class then fail as
      // well.
      throw new ExceptionInInitializerError(e);
    }
  }
}
