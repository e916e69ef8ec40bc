/*
 * Lazy-list item body that draws an empty Box sized through ComposeInterop.size with 16.0f, unless
 * Compose allows skipping. ComposableLambdas wraps it as itemContent.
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
public final class ItemContent extends Lambda implements Function3 {

    public static final ItemContent instance = new ItemContent();

    public ItemContent() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope $this$item = (LazyItemScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        // Throws if the item scope is null, before anything is drawn.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // This is zero only when (changed & 0x51) == 0x10. For example, changed = 0x10 may skip,
        // while changed = 6 gives 0 ^ 0x10 = 0x10 and draws.
        if (($changed & 0x51 ^ 0x10) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            int i = 0;
            BoxKt.Box(ComposeInterop.size(Modifier.Companion, 16.0f), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
