package io.app.core;

/** The default data binding component the app's bindings are inflated with (none). */
public final class BindingUtil {
    public static BindingComponent defaultComponent;

    private BindingUtil() {
    }
}
