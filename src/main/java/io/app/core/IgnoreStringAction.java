package io.app.core;

public final class IgnoreStringAction extends LambdaBase implements ContinuationBlock {
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();
    @Override
    public final Object invoke(final Object any) {
        // A non-String argument throws ClassCastException; a null one fails the check.
        Intrinsics.checkNotNullParameter((String) any, "it");
        return UnitObject.instance;
    }
    public IgnoreStringAction() {
        super(1);
    }
}
