package io.app.core;

/**
 * Do-nothing action used whenever onStop is defaulted.
 */
public final class NoOpAction extends LambdaBase implements ErrorThrowable {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.instance;
    }
}
