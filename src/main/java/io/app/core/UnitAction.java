package io.app.core;

/**
 * Wraps a unit-returning action as a lambda whose invoke always returns UnitObject.instance.
 */
public final class UnitAction extends LambdaBase implements ErrorThrowable {
    public final ErrorThrowable<UnitObject> action;

    public UnitAction(ErrorThrowable<UnitObject> callbackInfo) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.action = callbackInfo;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return UnitObject.instance;
    }
}
