package io.app.core;


import javax.inject.Provider;
public final class ValueProvider implements Provider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        Settings settings = SettingsHolder.SETTINGS;
        // The narrowing cast truncates the current value to int before boxing.
        return Integer.valueOf((int) ValueStore.INSTANCE.current().getValue());
    }
}
