/*
 * Holds the BottomBarLambda body wrapped by ComposableLambdaKt.composableLambdaInstance. The
 * wrapper is built once during class initialization and shared by every caller.
 */
package io.app.core;


import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
public final class ComposableSingletons22 {
    /**
     * INSTANCE is never given an object, so only the static field carries a value.
     */
    public static final ComposableSingletons22 INSTANCE = null;
    public static Function3<SnackbarData, Composer, Integer, Unit> bottomBarLambda;

    static {
        bottomBarLambda = (Function3<SnackbarData, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985536016, false, BottomBarLambda.INSTANCE);
    }
}
