package io.app.core;

public final class NullSetProvider extends LambdaBase implements ErrorThrowable {
    /**
     * Shared instance. invoke always returns null, whatever the caller expects.
     */
    public static final NullSetProvider INSTANCE = new NullSetProvider();
    public NullSetProvider() {
        super(0);
    }
    @Override
    public Object invoke() {
        return null;
    }
}
