/*
 * Lazy-list item body emitting an empty Box sized via ComposeInterop.size with 16.0f, unless
 * Compose allows skipping. ComposableLambdas holds it as labelItem.
 */
package io.app.core;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
public final class ItemLabelContentC extends Lambda implements Function3 {

    public static final ItemLabelContentC instance = new ItemLabelContentC();

    public ItemLabelContentC() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope $this$item = (LazyItemScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        // A null item scope fails here with an exception, before composing.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Only (changed & 0x51) == 0x10 lets it skip. For example, changed = 0x30 masks to 0x10,
        // then 0, so it may skip if the composer is skipping.
        if (($changed & 0x51 ^ 0x10) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            int i = 0;
            BoxKt.Box(ComposeInterop.size(Modifier.Companion, 16.0f), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
