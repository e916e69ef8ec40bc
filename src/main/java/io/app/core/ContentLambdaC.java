/*
 * Composable content body with no output: the arguments are cast to a Composer and a Number, the
 * group may be skipped, and Unit is returned in every case.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ContentLambdaC extends Lambda implements Function2 {
    public static final ContentLambdaC INSTANCE = new ContentLambdaC();

    public ContentLambdaC() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips only when the flags masked with 0xB equal 2 and the composer is skipping; for
        // example 2 passes the mask test and 1 does not, and either way nothing is emitted.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
