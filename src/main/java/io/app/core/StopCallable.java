package io.app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class StopCallable extends Lambda implements Function0 {

    public final LifecycleTarget target;

    /**
     * Calls onStop and returns the unit object, so it fits a no-argument function.
     */
    @Override
    public Object invoke() {
        this.target.onStop();
        return Unit.INSTANCE;
    }

    public StopCallable(LifecycleTarget lifecycleTarget) {
        super(0);
        this.target = lifecycleTarget;
    }
}
