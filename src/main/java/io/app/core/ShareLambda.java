/*
 * Composable body that draws the image vector and content description held by
 * ActionType.RenderMode.
 */
package io.app.core;


import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ShareLambda extends Lambda implements Function2 {
    public static final ShareLambda INSTANCE = new ShareLambda();

    public ShareLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only for masked flags (& 0xb) of exactly 2 when the composer is skipping. For
        // example, 10 gives (10 & 11) ^ 2 = 8 and redraws.
        if (((((Number) changedArg).intValue() & 0xb) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionType actionType = ActionType.RenderMode;
            ComposeInterop.Icon(actionType.imageVector, actionType.contentDescription, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
