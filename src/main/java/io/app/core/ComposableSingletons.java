package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Composable lambdas are created once when the class loads and then shared. Each key passed in
 * must stay unique and unchanged.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The cast through the raw type only changes the static type.
     */
    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985535855, false,
            IconContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> textLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985535811, false,
            TextContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> rowLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985535107, false,
            RowContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> buttonLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985535036, false,
            ButtonContent.INSTANCE);
}
