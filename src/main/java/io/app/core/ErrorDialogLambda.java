/*
 * Renders AuthScreen.content for a freshly built AuthScreenState with no result set, wired to the
 * ErrorDialog callbacks.
 */
package io.app.core;

public final class ErrorDialogLambda extends BaseLambda implements ComposeFunction2 {
    public static final ErrorDialogLambda INSTANCE = new ErrorDialogLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        if ((((Number) p1).intValue() & 0xb ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike EmptyStateLambda and ErrorMessageLambda, this lambda never calls setResult,
            // so the state keeps whatever result its constructor leaves.
            AuthScreen.content(new AuthScreenState(), ErrorDialogFirstCallback.INSTANCE, false,
                    ErrorDialogSecondCallback.INSTANCE, ErrorDialogThirdCallback.INSTANCE, composer, 27704, 4);
        }
        return UnitValue.INSTANCE;
    }

    public ErrorDialogLambda() {
        super(2);
    }
}
