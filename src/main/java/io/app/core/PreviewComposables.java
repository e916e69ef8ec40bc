/*
 * Holds three composable lambdas built once at class load by ComposableLambdas.lambdaInstance,
 * each with its own fixed key. placeholderContent and fallbackContent both render
 * SingleCategoryScreen. ControllerContent reads placeholderContent when it runs.
 */
package io.app.core;

public final class PreviewComposables {
    public static final PreviewComposables Instance = new PreviewComposables();

    public static Lambda2<ComposeContext, Integer, UnitValue> placeholderContent = (Lambda2<ComposeContext, Integer, UnitValue>)(Lambda2) ComposableLambdas.lambdaInstance(
        -985532460, false, PlaceholderContent.Instance
    );

    public static Lambda2<ComposeContext, Integer, UnitValue> controllerContent = (Lambda2<ComposeContext, Integer, UnitValue>)(Lambda2) ComposableLambdas.lambdaInstance(
        -985532477, false, ControllerContent.Instance
    );

    public static Lambda2<ComposeContext, Integer, UnitValue> fallbackContent = (Lambda2<ComposeContext, Integer, UnitValue>)(Lambda2) ComposableLambdas.lambdaInstance(
        -985532813, false, FallbackContent.Instance
    );
}
