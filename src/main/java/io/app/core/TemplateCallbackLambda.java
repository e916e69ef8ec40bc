package io.app.core;

/**
 * Default long-click callback: ignores the state and fails only on null.
 */
public final class TemplateCallbackLambda
        extends LambdaBase implements Function1 {
    public static final TemplateCallbackLambda instance = new TemplateCallbackLambda();

    public TemplateCallbackLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object templateState) {
        Intrinsics.checkParameterNotNull((TemplateState) templateState, "it");
        return UnitObject.INSTANCE;
    }
}
