/*
 * Wraps a unit-returning action as a zero-argument Kotlin function that runs the action and then
 * always returns Boolean.TRUE, for callers that need a boolean-returning callback.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ConstantTrueAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ConstantTrueAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }
}
