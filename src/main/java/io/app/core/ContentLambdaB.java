/*
 * Composable content body that emits nothing: it reads a Composer and a change-flag number, may
 * skip its group, and always returns Unit.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ContentLambdaB extends Lambda implements Function2 {
    public static final ContentLambdaB INSTANCE = new ContentLambdaB();

    public ContentLambdaB() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips only when the flags masked with 0xB equal 2 and the composer is skipping; for
        // example 6 & 0xB is 2, so it passes, but 3 & 0xB is 3, so it does not.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
