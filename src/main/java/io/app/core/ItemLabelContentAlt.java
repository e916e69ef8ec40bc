/*
 * Item body for a lazy list that emits a Box sized by ComposeInterop.size(Modifier.Companion,
 * 16.0f) when not skipped. ComposableLambdas registers it as itemContentAlt.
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
public final class ItemLabelContentAlt extends Lambda implements Function3 {

    public static final ItemLabelContentAlt instance = new ItemLabelContentAlt();

    public ItemLabelContentAlt() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope $this$item = (LazyItemScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        // A null receiver scope throws here, so nothing is drawn for it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skipping is possible only when the masked flags equal 0x10. Flags of 0x11 give 0x11 ^
        // 0x10 = 1, so the Box is drawn.
        if (($changed & 0x51 ^ 0x10) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            int i = 0;
            BoxKt.Box(ComposeInterop.size(Modifier.Companion, 16.0f), $composer, 6);
        }
        return Unit.INSTANCE;
    }
}
