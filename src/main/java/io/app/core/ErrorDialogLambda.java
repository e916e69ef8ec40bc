package io.app.core;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ErrorDialogLambda extends Lambda implements Function2 {
    public static final ErrorDialogLambda INSTANCE = new ErrorDialogLambda();

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // By Java precedence this tests (flags & 0xb) == 2. If that holds and the composer is
        // skipping, nothing is emitted.
        if ((((Number) p1).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state's result is never set here, unlike the empty and error message lambdas.
            AuthScreen.content(new AuthScreenState(), ErrorDialogFirstCallback.INSTANCE, false,
                    ErrorDialogSecondCallback.INSTANCE, ErrorDialogThirdCallback.INSTANCE, composer, 27704, 4);
        }
        return Unit.INSTANCE;
    }

    public ErrorDialogLambda() {
        super(2);
    }
}
