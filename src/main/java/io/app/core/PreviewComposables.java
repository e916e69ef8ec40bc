package io.app.core;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/**
 * Holds the shared composable lambdas; ControllerContent reads placeholderContent when it runs, so
 * that field must stay assigned.
 */
public final class PreviewComposables {
    public static final PreviewComposables Instance = new PreviewComposables();

    /**
     * Each field wraps a stateless singleton body under its own fixed integer key.
     */
    public static Function2<Composer, Integer, Unit> placeholderContent = (Function2<Composer, Integer, Unit>)(Function2) ComposableLambdaKt.composableLambdaInstance(
        -985532460, false, PlaceholderContent.Instance
    );

    public static Function2<Composer, Integer, Unit> controllerContent = (Function2<Composer, Integer, Unit>)(Function2) ComposableLambdaKt.composableLambdaInstance(
        -985532477, false, ControllerContent.Instance
    );

    public static Function2<Composer, Integer, Unit> fallbackContent = (Function2<Composer, Integer, Unit>)(Function2) ComposableLambdaKt.composableLambdaInstance(
        -985532813, false, FallbackContent.Instance
    );
}
