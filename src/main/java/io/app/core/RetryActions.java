/*
 * Builds three composable lambdas once, during class initialisation, and keeps them in static
 * fields. retryButton draws RetryButtonContent inside a RowScope, retryAction draws
 * RetryErrorCheck and fallbackAction draws RetryFallbackCheck. Each wraps a shared singleton, so
 * every use reuses the same lambda object.
 */
package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class RetryActions {
    public static final RetryActions INSTANCE = new RetryActions();
    public static Function3<RowScope, Composer, Integer, Unit> retryButton;
    public static Function2<Composer, Integer, Unit> retryAction;
    public static Function2<Composer, Integer, Unit> fallbackAction;

    static {
        retryButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985532768, false, RetryButtonContent.INSTANCE);
        retryAction = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985532104, false, RetryErrorCheck.INSTANCE);
        fallbackAction = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985532194, false, RetryFallbackCheck.INSTANCE);
    }

}
