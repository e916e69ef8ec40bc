package io.app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts an encrypted template payload (EffectLoadTask, when GlobalClass.needsDecrypt is set):
 * Base64 of a 16-byte IV followed by AES/CBC data, keyed by the SHA-256 of the key text. The
 * first commit names the call only; the backend stand-in serves no encrypted template.
 */
public final class TextDecryptor {
    public String decrypt(String data, String key) throws Exception {
        byte[] raw = Base64.decode(data, Base64.DEFAULT);
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(Arrays.copyOf(raw, 16)));
        return new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
    }
}
