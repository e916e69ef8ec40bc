/*
 * Glide cache key that adds no bytes to the disk-cache digest and prints as EmptySignature.
 * Equality is by identity, so only INSTANCE matches itself.
 */
package io.app.core;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public String toString() {
        return "EmptySignature";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
