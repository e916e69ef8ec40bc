/*
 * Wraps a lifecycle target as a zero-argument function that calls onStop on it and returns the
 * shared unit value.
 */
package io.app.core;

public final class StopCallable extends LambdaBase implements ErrorThrowable {

    public final LifecycleTarget target;

    @Override
    public Object invoke() {
        this.target.onStop();
        return UnitObject.instance;
    }

    public StopCallable(LifecycleTarget lifecycleTarget) {
        super(0);
        this.target = lifecycleTarget;
    }
}
