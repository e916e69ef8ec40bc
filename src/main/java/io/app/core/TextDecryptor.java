package io.app.core;

/**
 * Stand-in for the app's template decryption (EffectLoadTask, when GlobalClass.needsDecrypt is set, which
 * nothing sets). The first commit names the call only and no file holds its scheme, so it decodes nothing:
 * the call fails and EffectLoadTask's catch logs it. The backend stand-in serves no encrypted template.
 */
public final class TextDecryptor {
    public String decrypt(String data, String key) {
        throw new UnsupportedOperationException("no template decryption scheme in the tree");
    }
}
