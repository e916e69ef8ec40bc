/*
 * Provides a zero-argument function whose invoke always returns null, shared through the INSTANCE
 * singleton.
 */
package io.app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Serves as the default factory for a composition local, so a read with no provider yields null.
 */
public final class NullSetProvider extends Lambda implements Function0 {
    public static final NullSetProvider INSTANCE = new NullSetProvider();
    public NullSetProvider() {
        super(0);
    }
    @Override
    public Object invoke() {
        return null;
    }
}
