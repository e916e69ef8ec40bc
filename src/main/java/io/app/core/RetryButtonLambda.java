/*
 * Draws the text "Retry" as the body of a RowScope-receiving lambda; every other Text argument is
 * passed as null, zero or false.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
public final class RetryButtonLambda extends Lambda implements Function3 {
    public static final RetryButtonLambda INSTANCE = new RetryButtonLambda();

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The RowScope p0 is not read; the skip test is (changed & 0x51) == 0x10 together with a
        // skipping composer.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeInterop.Text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 6, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public RetryButtonLambda() {
        super(3);
    }
}
