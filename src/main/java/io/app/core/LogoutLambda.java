/*
 * Composable body that draws the image vector and content description held by ActionType.Logout.
 */
package io.app.core;


import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class LogoutLambda extends Lambda implements Function2 {
    public static final LogoutLambda INSTANCE = new LogoutLambda();

    public LogoutLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the flags masked with 0xb are exactly 2 and the composer permits it.
        // Flags 2 skip, while flags 6 give (6 & 11) ^ 2 = 0 and also skip.
        if (((((Number) changedArg).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionType actionType = ActionType.Logout;
            ComposeInterop.Icon(actionType.imageVector, actionType.contentDescription, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
