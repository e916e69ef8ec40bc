/*
 * Composable body that draws the image vector and content description held by ActionType.Rate.
 */
package io.app.core;


import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class CloseLambda extends Lambda implements Function2 {
    public static final CloseLambda INSTANCE = new CloseLambda();

    public CloseLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Redraws unless the flags masked with 0xb equal exactly 2 and the composer can skip. For
        // example, flags 2 give (2 & 11) ^ 2 = 0 and skip, while flags 3 give 1 and redraw.
        if (((((Number) changedArg).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionType actionType = ActionType.Rate;
            ComposeInterop.Icon(actionType.imageVector, actionType.contentDescription, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
