package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ErrorMessageLambda extends Lambda implements Function2 {
    public static final ErrorMessageLambda INSTANCE = new ErrorMessageLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AuthScreenState state = new AuthScreenState();
            // A Failure with a fixed English message gives the screen an error result to render.
            // No resource lookup is done.
            state.setResult(new UiResult.Failure<>("Something went wrong"));
            AuthScreen.content(state, ErrorMessageFirstCallback.INSTANCE, false, ErrorMessageSecondCallback.INSTANCE,
                    ErrorMessageThirdCallback.INSTANCE, composer, 27704, 4);
        }
        return Unit.INSTANCE;
    }

    public ErrorMessageLambda() {
        super(2);
    }
}
