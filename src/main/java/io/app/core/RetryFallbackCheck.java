/*
 * Composable that renders the same ErrorView call as RetryErrorCheck, with the same texts and
 * NoOpAction. RetryActions exposes it as fallbackAction.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class RetryFallbackCheck extends Lambda implements Function2 {
    public static final RetryFallbackCheck INSTANCE = new RetryFallbackCheck();

    public RetryFallbackCheck() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Skips recomposition when nothing relevant changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ErrorViewKt.ErrorView("Something went wrong? How?", "There should be some issue from the server", NoOpAction.INSTANCE, composer, (int) 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
