package io.app.core;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
/**
 * Holds a composable lambda instance.
 */
public final class ComposableHolder2 {
    public static final ComposableHolder2 Instance = null;
    /**
     * Built once at class load under a fixed key; the wrapped body only checks its scope.
     */
    public static Function3<ContentScope, Composer, Integer, Unit> content = (Function3<ContentScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1092249270, false,
            ComposableHolderLambda.instance);
}
