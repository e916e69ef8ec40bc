/*
 * Renders AuthScreen.content for a state whose result is a Success holding false, wired to the
 * EmptyState callbacks.
 */
package io.app.core;

public final class EmptyStateLambda extends BaseLambda implements ComposeFunction2 {
    public static final EmptyStateLambda INSTANCE = new EmptyStateLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        if ((((Number) p1).intValue() & 0xb ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fresh AuthScreenState is built on each invocation that is not skipped, so nothing
            // set on it outlives the call.
            AuthScreenState state = new AuthScreenState();
            state.setResult(new UiResult.Success<>(false));
            AuthScreen.content(state, EmptyStateFirstCallback.INSTANCE, false, EmptyStateSecondCallback.INSTANCE,
                    EmptyStateThirdCallback.INSTANCE, composer, 27704, 4);
        }
        return UnitValue.INSTANCE;
    }

    public EmptyStateLambda() {
        super(2);
    }
}
