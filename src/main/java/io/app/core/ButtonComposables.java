/*
 * Holds two composable lambdas that are built once, when the class is initialized. lambda_button
 * wraps RetryButtonContent for a button row, and lambda_error wraps ErrorFallbackContent. Each one
 * comes from ComposableLambdaKt.composableLambdaInstance with a fixed key and tracking turned off.
 */
package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class ButtonComposables {
    public static final ButtonComposables INSTANCE = new ButtonComposables();
    public static Function3<RowScope, Composer, Integer, Unit> lambda_button = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985532816, false, RetryButtonContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_error = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985532764, false, ErrorFallbackContent.INSTANCE);
}
