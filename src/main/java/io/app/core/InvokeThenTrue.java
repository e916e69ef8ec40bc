package io.app.core;

public final class InvokeThenTrue extends Lambda implements ErrorThrowable {
    public final ErrorThrowable<UnitObject> action;

    public InvokeThenTrue(ErrorThrowable<UnitObject> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }
}
