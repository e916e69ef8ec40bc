package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = null;

    public static Function2<Composer, Integer, Unit> lambda1;

    static {
        // Created once when the class loads and shared by every caller.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdas.composableLambdaInstance(1699492330, false, ComposableSingletons$Lambda.INSTANCE);
    }
}
