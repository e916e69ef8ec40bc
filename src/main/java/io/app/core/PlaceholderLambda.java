/*
 * Two-argument composable body that emits no UI: after the skip test it only reads
 * Composer.Companion.getEmpty().
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class PlaceholderLambda extends Lambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // This is the same skip test as CloseButtonLambda, written without the ^ form.
        if ((((Number) p1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
        }
        return Unit.INSTANCE;
    }

    public PlaceholderLambda() {
        super(2);
    }
}
