/*
 * Singleton provider that returns ValueStore's current value, truncated to int and boxed as
 * Integer.
 */
package io.app.core;

public final class ValueProvider implements InstanceProvider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    @Override
    public final Object get() {
        Settings settings = SettingsHolder.SETTINGS;
        return Integer.valueOf((int) ValueStore.INSTANCE.current().getValue());
    }
}
