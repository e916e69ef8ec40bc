/*
 * Builds the auth screen's button contents as static composable lambdas during class
 * initialization, each wrapping a singleton Lambda subclass. The Continue, Retry and Google login
 * lambdas take a RowScope as their first argument, while the close lambda takes only the composer
 * and the flag word. The getters on INSTANCE return the static fields, so reading a field directly
 * or through a getter yields the same object while the field is unchanged.
 */
package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class AuthScreenLambdas {
    public static final AuthScreenLambdas INSTANCE = new AuthScreenLambdas();
    /**
     * Wraps ContinueButtonLambda.INSTANCE, whose invoke reads the composer from the second
     * argument and never reads the RowScope.
     */
    public static Function3<RowScope, Composer, Integer, Unit> continueButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985536162, false,
            ContinueButtonLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> closeButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985535368, false,
            CloseButtonLambda.INSTANCE);
    /**
     * Retry and Google login use the same three-argument shape as continueButton, while
     * closeButton above uses the two-argument shape.
     */
    public static Function3<RowScope, Composer, Integer, Unit> retryButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985539600, false,
            RetryButtonLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> googleLoginButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985539445, false,
            GoogleLoginButtonLambda.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getContinueButton() {
        return continueButton;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getRetryButton() {
        return retryButton;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getGoogleLoginButton() {
        return googleLoginButton;
    }

    public final Function2<Composer, Integer, Unit> getCloseButton() {
        return closeButton;
    }
}
