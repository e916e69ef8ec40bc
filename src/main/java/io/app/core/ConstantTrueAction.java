package io.app.core;

public final class ConstantTrueAction extends LambdaBase implements ErrorThrowable {
    public final ErrorThrowable<UnitObject> action;

    public ConstantTrueAction(ErrorThrowable<UnitObject> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        // An exception from action propagates; otherwise the result is always true.
        this.action.invoke();
        return Boolean.TRUE;
    }
}
