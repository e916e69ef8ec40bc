package io.app.core;

/**
 * Composable lambdas shared by the auth screen. Each one is created once, when the class loads,
 * and the same instance is reused after that.
 */
public final class AuthScreenLambdas {
    public static final AuthScreenLambdas INSTANCE = new AuthScreenLambdas();
    /**
     * Each lambda is created with its own numeric key, and no key repeats in this class. Keep them
     * distinct when adding a lambda. Every lambda here passes false as the second argument.
     */
    public static ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue> continueButton = (ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue>) (ComposeFunction3) ComposableLambdas.create(-985536162, false,
            ContinueButtonLambda.INSTANCE);
    public static ComposeFunction2<UiComposer, Integer, UnitValue> closeButton = (ComposeFunction2<UiComposer, Integer, UnitValue>) (ComposeFunction2) ComposableLambdas.create(-985535368, false,
            CloseButtonLambda.INSTANCE);
    public static ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue> retryButton = (ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue>) (ComposeFunction3) ComposableLambdas.create(-985539600, false,
            RetryButtonLambda.INSTANCE);
    public static ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue> googleLoginButton = (ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue>) (ComposeFunction3) ComposableLambdas.create(-985539445, false,
            GoogleLoginButtonLambda.INSTANCE);
    public static ComposeFunction2<UiComposer, Integer, UnitValue> emptyState = (ComposeFunction2<UiComposer, Integer, UnitValue>) (ComposeFunction2) ComposableLambdas.create(-985546617, false,
            EmptyStateLambda.INSTANCE);
    public static ComposeFunction2<UiComposer, Integer, UnitValue> errorMessage = (ComposeFunction2<UiComposer, Integer, UnitValue>) (ComposeFunction2) ComposableLambdas.create(-985545819, false,
            ErrorMessageLambda.INSTANCE);
    public static ComposeFunction2<UiComposer, Integer, UnitValue> errorDialog = (ComposeFunction2<UiComposer, Integer, UnitValue>) (ComposeFunction2) ComposableLambdas.create(-985545378, false,
            ErrorDialogLambda.INSTANCE);

    /**
     * Only the four button lambdas have getters. The empty, error message and error dialog lambdas
     * are read through their static fields.
     */
    public final ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue> getContinueButton() {
        return continueButton;
    }

    public final ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue> getRetryButton() {
        return retryButton;
    }

    public final ComposeFunction3<ButtonContentScope, UiComposer, Integer, UnitValue> getGoogleLoginButton() {
        return googleLoginButton;
    }

    public final ComposeFunction2<UiComposer, Integer, UnitValue> getCloseButton() {
        return closeButton;
    }
}
