package io.app.core;

public final class ButtonComposables {
    public static final ButtonComposables INSTANCE = new ButtonComposables();
    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> lambda_button = (SuspendFunction3<ButtonScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985532816, false, RetryButtonContent.INSTANCE);
    public static ComposeFunction2<Composer, Integer, UnitObject> lambda_error = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985532764, false, ErrorFallbackContent.INSTANCE);
}
