/*
 * A Modifier that aligns its element inside a Box. It builds BoxScope.align on an empty Modifier
 * and delegates every Modifier method to the result.
 */
package io.app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Places a Box child with the given alignment (BoxScope.align). */
public final class AnimatedModifier implements Modifier {
    private final Modifier aligned;

    public AnimatedModifier(Alignment alignment, boolean matchParentSize, Object inspectorInfo) {
        this.aligned = BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    /**
     * foldIn, foldOut, any and all each forward to the aligned modifier, so chaining or inspecting
     * this one behaves like the align modifier itself.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return aligned.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return aligned.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return aligned.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return aligned.all(predicate);
    }
}
