/*
 * Holds four shared composable lambdas. Each is built once at class load by wrapping a content
 * singleton with composableLambdaInstance, its own fixed key and false.
 */
package io.app.core;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * These fields are public, static and not final, so any caller can replace them; the raw casts
     * only retype the returned lambda.
     */
    public static Func2<UiComposer, Integer, UnitObject> iconLambda = (Func2<UiComposer, Integer, UnitObject>) (Func2) ComposeLambdas2.composableLambdaInstance(-985535855, false,
            IconContent.INSTANCE);
    public static Func2<UiComposer, Integer, UnitObject> textLambda = (Func2<UiComposer, Integer, UnitObject>) (Func2) ComposeLambdas2.composableLambdaInstance(-985535811, false,
            TextContent.INSTANCE);
    public static Func3<LayoutRowScope, UiComposer, Integer, UnitObject> rowLambda = (Func3<LayoutRowScope, UiComposer, Integer, UnitObject>) (Func3) ComposeLambdas2.composableLambdaInstance(-985535107, false,
            RowContent.INSTANCE);
    public static Func2<UiComposer, Integer, UnitObject> buttonLambda = (Func2<UiComposer, Integer, UnitObject>) (Func2) ComposeLambdas2.composableLambdaInstance(-985535036, false,
            ButtonContent.INSTANCE);
}
