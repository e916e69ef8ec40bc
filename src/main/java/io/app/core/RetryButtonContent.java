package io.app.core;

public final class RetryButtonContent extends Lambda implements SuspendFunction3 {
    public static final RetryButtonContent INSTANCE = new RetryButtonContent();

    public RetryButtonContent() {
        super(3);
    }

    public final void invoke(ButtonScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if ((changed & 81 ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyleBuilder.text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        }
    }

    @Override
    public Object invoke(Object buttonScope, Object composer, Object changed) {
        invoke((ButtonScope) buttonScope, (Composer) composer, ((Number) changed).intValue());
        return UnitObject.instance;
    }
}
