package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
/**
 * Two-argument composable body that takes the composer and change flags and shows the home screen.
 */
public final class RenderModeLambda extends Lambda implements Function2 {
    public static final RenderModeLambda INSTANCE = new RenderModeLambda();

    public RenderModeLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if (((((Number) changedArg).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new DefaultHomeUiState is built on every pass that is not skipped.
            HomeScreenKt.HomeScreen(new DefaultHomeUiState(), composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
