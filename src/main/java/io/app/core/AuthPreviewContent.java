package io.app.core;

public final class AuthPreviewContent {
    public static final AuthPreviewContent INSTANCE = null;
    /**
     * Placeholder content lambda, created once when the class loads.
     */
    public static ComposeFunction2<UiComposer, Integer, UnitValue> placeholderContent = (ComposeFunction2<UiComposer, Integer, UnitValue>) (ComposeFunction2) ComposableLambdas.create(-1741544742, false,
            PlaceholderLambda.INSTANCE);
}
