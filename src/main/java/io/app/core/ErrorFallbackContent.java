package io.app.core;

public final class ErrorFallbackContent extends LambdaBase implements ComposeFunction2 {
    public static final ErrorFallbackContent INSTANCE = new ErrorFallbackContent();

    public ErrorFallbackContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ActionMessageKt.ActionMessage("Something went wrong!", EmptyAction2.instance, composer, 54);
        }
        return UnitObject.instance;
    }
}
