/*
 * Draws one spacer entry for a lazy list: an empty Box with 16 − 12 = 4 units of padding.
 * ComposableSingletons4.lambdaItemFour wraps the shared INSTANCE. Each call either emits the Box
 * or, when the change flags and the composer allow, skips its group.
 */
package io.app.core;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ComposableSingletons4LambdaItemFour
extends Lambda
implements Function3 {
    public static final ComposableSingletons4LambdaItemFour INSTANCE;

    static {
        INSTANCE = new ComposableSingletons4LambdaItemFour();
    }

    public ComposableSingletons4LambdaItemFour() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // A null item-scope receiver makes this throw before anything is drawn.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped only when the flags masked with 0x51 equal 0x10 and the composer
        // reports skipping. In every other case the Box is emitted again.
        if (((changed & 0x51 ^ 0x10) != 0 || !composer.getSkipping())) {
            int spacing = 0;
            Modifier modifier = (Modifier)Modifier.Companion;
            float large = 16;
            float medium = 12;
            // The padding is the difference of the two values, 16 − 12 = 4, applied to the bare
            // Modifier.
            Modifier padded = ComposeInterop.padding(modifier, large - medium);
            BoxKt.Box(padded, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
