/*
 * Singleton supplier whose get returns the current value held by the ConfigRegistry singleton each
 * time it is called.
 */
package io.app.core;

public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        ConfigSource source = ConfigSources.DEFAULT;
        return ConfigRegistry.INSTANCE.get().getValue();
    }
}
