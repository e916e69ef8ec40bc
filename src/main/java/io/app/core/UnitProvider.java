package io.app.core;

/**
 * Stateless zero-argument function that always returns UnitObject.INSTANCE, so the shared INSTANCE
 * suffices.
 */
public final class UnitProvider extends LambdaBase implements Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return UnitObject.INSTANCE;
    }
}
