package io.app.core;

/**
 * Default empty action function
 */
public final class EmptyAction2
        extends LambdaBase implements ErrorThrowable {
    /**
     * Shared no-argument action that returns Unit; arity 0 is passed to the base.
     */
    public static final EmptyAction2 instance = new EmptyAction2();

    public EmptyAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.INSTANCE;
    }
}
