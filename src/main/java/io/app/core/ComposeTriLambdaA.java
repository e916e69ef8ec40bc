/*
 * RowScope composable body behind ComposeLambdas.triLambdaC: it draws nothing, only checking its
 * receiver and letting the Composer skip the group when permitted.
 */
package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ComposeTriLambdaA extends Lambda implements Function3 {

    public final static ComposeTriLambdaA INSTANCE = new ComposeTriLambdaA();

    public ComposeTriLambdaA() {
        super(3);
    }

    @Override
    public final Object invoke(Object button, Object composer, Object changed) {
        RowScope scope = (RowScope) button;
        Composer it = (Composer) composer;
        int changed1 = ((Number) changed).intValue();
        // A null RowScope receiver makes this check throw before the composer is touched.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        // changed = 0x10 gives 0x10 and may skip; changed = 0x11 gives 0x11 and never skips.
        if ((changed1 & 0x51) == 0x10 && it.getSkipping()) {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
