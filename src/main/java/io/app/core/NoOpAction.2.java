/*
 * Zero-argument function that does nothing and returns the unit instance; the shared INSTANCE can
 * be reused wherever one is needed.
 */
package io.app.core;

public final class NoOpAction extends LambdaBase implements ErrorThrowable {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.INSTANCE;
    }
}
