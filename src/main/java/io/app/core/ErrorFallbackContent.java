/*
 * Draws a fixed "Something went wrong!" action message, backing ButtonComposables.lambda_error.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ErrorFallbackContent extends Lambda implements Function2 {
    public static final ErrorFallbackContent INSTANCE = new ErrorFallbackContent();

    public ErrorFallbackContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The message is drawn only when the changed-flags test on the second argument fails or
        // the composer is not skipping. The 54 passed to ActionMessage is forwarded as its flags.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionMessageKt.ActionMessage("Something went wrong!", EmptyAction2.instance, composer, 54);
        }
        return Unit.INSTANCE;
    }
}
