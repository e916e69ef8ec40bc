/*
 * Registers MAC and AEAD key managers and their primitive wrappers with the key registry when the
 * class is initialized. It also exposes the type URLs of the AES-CTR-HMAC and AES-GCM AEAD keys.
 * registerAll can also be called directly; it registers the MAC managers and wrapper before the
 * AEAD managers and wrapper.
 */
package io.app.core;

import java.security.GeneralSecurityException;

public final class TinkConfig {
    public static final String aesCtrHmacAeadKeyType;
    public static final String aesGcmKeyType;

    static {
        // These instances are discarded; registerAll registers fresh ones.
        new AesCtrHmacAeadKeyManager();
        aesCtrHmacAeadKeyType = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
        new AesGcmKeyManager();
        aesGcmKeyType = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        new AesEaxKeyManager();
        new KmsAeadKeyManager();
        new KmsEnvelopeAeadKeyManager();
        new ChaCha20Poly1305KeyManager();
        new XChaCha20Poly1305KeyManager();
        // reading the field makes sure its class is initialized
        int marker = RegistryDefaults.initMarker;
        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            // A registration failure during class loading surfaces as ExceptionInInitializerError,
            // and later uses of the class fail with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        // Runs MacConfig's own static initialization ahead of the registrations below.
        int marker = MacConfig.loadMarker;
        KeyRegistry.registerKeyManager(new HmacKeyManager());
        KeyRegistry.registerKeyManager(new AesCmacKeyManager());
        KeyRegistry.registerWrapper(new MacWrapper());
        KeyRegistry.registerKeyManager(new AesCtrHmacAeadKeyManager());
        KeyRegistry.registerKeyManager(new AesEaxKeyManager());
        KeyRegistry.registerKeyManager(new AesGcmKeyManager());
        KeyRegistry.registerKeyManager(new ChaCha20Poly1305KeyManager());
        KeyRegistry.registerKeyManager(new KmsAeadKeyManager());
        KeyRegistry.registerKeyManager(new KmsEnvelopeAeadKeyManager());
        KeyRegistry.registerKeyManager(new XChaCha20Poly1305KeyManager());
        // The AEAD wrapper is registered last, after every AEAD key manager.
        KeyRegistry.registerWrapper(new AeadWrapper());
    }
}
