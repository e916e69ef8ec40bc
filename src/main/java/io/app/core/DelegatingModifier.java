/*
 * Forwards every Modifier operation to the modifier passed in, so a subclass folds, tests and
 * chains exactly like that modifier and adds no element of its own.
 */
package io.app.core;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A Modifier that is another one (the layout modifiers the decompiled screens construct). */
abstract class DelegatingModifier implements Modifier {
    /**
     * This must not be null: the constructor accepts null, but the first forwarded call would then
     * throw.
     */
    private final Modifier modifier;

    DelegatingModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // The result chains from the wrapped modifier, so the wrapper itself is not part of the
        // returned chain.
        return modifier.then(other);
    }
}
