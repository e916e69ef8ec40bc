/*
 * Composable content body that emits nothing: it reads a Composer and a change-flag number, may
 * skip its group, and always returns Unit.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ContentLambdaA extends Lambda implements Function2 {
    public static final ContentLambdaA INSTANCE = new ContentLambdaA();

    public ContentLambdaA() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips only when the flags masked with 0xB equal 2 and the composer is skipping; for
        // example 2 or 6 pass the mask test, while 1 or 3 do not.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
