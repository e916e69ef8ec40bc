package io.app.core;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public String toString() {
        return "EmptySignature";
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }
}
