/*
 * Builds a new BridgeConfig on every get() call from the ad type, clock and JSON extras taken from
 * the injected providers, plus the current IdSource value.
 */
package io.app.core;

import org.json.JSONObject;

public final class BridgeFactory implements Provider {
    public final SourceProvider<PreferenceStore> config;
    public final SourceProvider<Clock> clock;
    public final SourceProvider<JSONObject> extras;
    public final SourceProvider<String> type;

    @Override
    public final Object get() {
        PreferenceStore preferenceStore = this.config.get();
        Clock clockValue = this.clock.get();
        JSONObject json = this.extras.get();
        String adType = this.type.get();
        // True only for the exact lowercase string "native"; a null type gives false, because
        // equals is called on the literal.
        boolean isNative = "native".equals(adType);
        IdSource idSource = AdIdProvider.INSTANCE.idSource;
        String id = IdSource.currentValue();
        return new BridgeConfig(id, clockValue, adType, json, isNative);
    }

    public BridgeFactory(SourceProvider<PreferenceStore> configProvider, SourceProvider<Clock> clockProvider, SourceProvider<JSONObject> extrasProvider, SourceProvider<String> typeProvider) {
        this.config = configProvider;
        this.clock = clockProvider;
        this.extras = extrasProvider;
        this.type = typeProvider;
    }
}
