package io.app.core;

public final class RetryActions {
    public static final RetryActions INSTANCE = new RetryActions();
    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> retryButton;
    public static ComposeFunction2<Composer, Integer, UnitObject> retryAction;
    public static ComposeFunction2<Composer, Integer, UnitObject> fallbackAction;

    static {
        retryButton = (SuspendFunction3<ButtonScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985532768, false, RetryButtonContent.INSTANCE);
        retryAction = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985532104, false, RetryErrorCheck.INSTANCE);
        fallbackAction = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985532194, false, RetryFallbackCheck.INSTANCE);
    }

}
