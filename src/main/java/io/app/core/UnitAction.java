/*
 * Zero-argument Kotlin lambda that runs the wrapped Unit-returning action, then returns
 * Unit.INSTANCE. An exception thrown by the action propagates.
 */
package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class UnitAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public UnitAction(Function0<Unit> callbackInfo) {
        super(0);
        this.action = callbackInfo;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
