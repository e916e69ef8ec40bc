/*
 * Holds lambda1, built once at class load by wrapping the empty composable lambda under a fixed
 * key.
 */
package io.app.core;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = null;

    public static ComposeFunction2<Composer, Integer, UnitObject> lambda1;

    static {
        lambda1 = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposableLambdas.composableLambdaInstance(1699492330, false, ComposableSingletons$Lambda.INSTANCE);
    }
}
