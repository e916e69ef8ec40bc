/*
 * Holds one composable content lambda, built from PlaceholderLambda and exposed through the static
 * placeholderContent field.
 */
package io.app.core;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class AuthPreviewContent {
    public static final AuthPreviewContent INSTANCE = null;
    /**
     * Created during class initialization around the shared PlaceholderLambda singleton, so it
     * renders exactly what that lambda renders.
     */
    public static Function2<Composer, Integer, Unit> placeholderContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1741544742, false,
            PlaceholderLambda.INSTANCE);
}
