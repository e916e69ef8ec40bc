/*
 * Composable content for a Button row that shows the text Retry. RetryActions exposes its shared
 * instance as retryButton. The Object overload unboxes its arguments, calls the typed version and
 * returns Unit.
 */
package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class RetryButtonContent extends Lambda implements Function3 {
    public static final RetryButtonContent INSTANCE = new RetryButtonContent();

    public RetryButtonContent() {
        super(3);
    }

    public final void invoke(RowScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // (changed & 81) ^ 16 is zero only when changed & 81 equals 16. For example, changed 16
        // skips when the composer is skipping, while changed 17 gives 1 and draws the text.
        if ((changed & 81 ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text is supplied; the remaining arguments are defaults plus the composer
            // and its change and default masks.
            ComposeInterop.Text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        invoke((RowScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
