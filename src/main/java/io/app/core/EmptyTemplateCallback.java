package io.app.core;

/**
 * Default click callback: does nothing apart from rejecting a null template state.
 */
public final class EmptyTemplateCallback
        extends LambdaBase implements Function1 {
    public static final EmptyTemplateCallback instance = new EmptyTemplateCallback();

    public EmptyTemplateCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object templateState) {
        Intrinsics.checkParameterNotNull((TemplateState) templateState, "it");
        return UnitObject.INSTANCE;
    }
}
