/*
 * Composable body that draws the image vector and content description held by ActionType.Share.
 */
package io.app.core;


import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class RateLambda extends Lambda implements Function2 {
    public static final RateLambda INSTANCE = new RateLambda();

    public RateLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Redraw happens unless the masked flags (& 0xb) equal 2 and the composer can skip. For
        // example, 3 gives 1, so the icon is drawn.
        if (((((Number) changedArg).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionType actionType = ActionType.Share;
            ComposeInterop.Icon(actionType.imageVector, actionType.contentDescription, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
