/*
 * Keeps a map of load chains keyed by type, the most recent key, and one shared default chain
 * whose three type parameters are all Object.
 */
package io.app.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ProviderRegistry {
    public static final LoadChain<?, ?, ?> DEFAULT_PROVIDER;
    public final KeyedMap<TypeKey, LoadChain<?, ?, ?>> providers = new KeyedMap<>();
    public final AtomicReference<TypeKey> lastKey = new AtomicReference<>();

    static {
        List emptyList = Collections.emptyList();
        IdentityTranscoder transcoder = new IdentityTranscoder();
        // The default decode chain is built from an empty list and an identity transcoder, and it
        // becomes the only entry of the default load chain.
        DecodeChain decodeChain = new DecodeChain<>(Object.class, Object.class, Object.class, emptyList, transcoder, null);
        List singletonList = Collections.singletonList(decodeChain);
        DEFAULT_PROVIDER = new LoadChain<>(Object.class, Object.class, Object.class, singletonList, null);
    }
}
