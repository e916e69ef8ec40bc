package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Holds one shared composable lambda per UI slot. They are built once when the class loads, so
 * every call site reuses the same instance.
 */
public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
    public static Function2<Composer, Integer, Unit> menuIconLambda;
    public static Function3<RowScope, Composer, Integer, Unit> goUnlimitedButtonLambda;
    public static Function2<Composer, Integer, Unit> closeLambda;
    public static Function2<Composer, Integer, Unit> rateLambda;
    public static Function2<Composer, Integer, Unit> shareLambda;
    public static Function2<Composer, Integer, Unit> logoutLambda;
    public static Function2<Composer, Integer, Unit> renderModeLambda;

    static {
        // Each slot pairs its lambda singleton with its own numeric key, and no two slots share a
        // key value.
        menuIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985540667, false, MenuIconLambda.INSTANCE);
        goUnlimitedButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985539282, false, GoUnlimitedButtonLambda.INSTANCE);
        closeLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985545481, false, CloseLambda.INSTANCE);
        rateLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985544383, false, RateLambda.INSTANCE);
        shareLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985543911, false, ShareLambda.INSTANCE);
        logoutLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985542857, false, LogoutLambda.INSTANCE);
        renderModeLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985550438, false, RenderModeLambda.INSTANCE);
    }
}
