/*
 * Draws the filled Close icon with the content description "Close" as a two-argument composable
 * body, used through AuthScreenLambdas.closeButton.
 */
package io.app.core;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class CloseButtonLambda extends Lambda implements Function2 {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Java applies & before ^, so this is (flags & 0xb) == 2, the same skip test as the other
        // two-argument lambdas.
        if ((((Number) p1).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeInterop.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public CloseButtonLambda() {
        super(2);
    }
}
