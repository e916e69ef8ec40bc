/*
 * Renders AuthScreen.content for a state whose result is a Failure carrying "Something went
 * wrong", wired to the ErrorMessage callbacks.
 */
package io.app.core;

public final class ErrorMessageLambda extends BaseLambda implements ComposeFunction2 {
    public static final ErrorMessageLambda INSTANCE = new ErrorMessageLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        if ((((Number) p1).intValue() & 0xb ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AuthScreenState state = new AuthScreenState();
            state.setResult(new UiResult.Failure<>("Something went wrong"));
            // The false argument and the flags 27704 and 4 match the other two state lambdas, so
            // the three differ only in the state's result and their callbacks.
            AuthScreen.content(state, ErrorMessageFirstCallback.INSTANCE, false, ErrorMessageSecondCallback.INSTANCE,
                    ErrorMessageThirdCallback.INSTANCE, composer, 27704, 4);
        }
        return UnitValue.INSTANCE;
    }

    public ErrorMessageLambda() {
        super(2);
    }
}
