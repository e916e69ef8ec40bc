package io.app.core;

/**
 * The fields are static but not final. Reassigning one changes what every later reader gets.
 */
public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    /**
     * Each lambda is built once when the class loads and then shared.
     */
    public static TwoArgFunction<ComposeContext, Integer, UnitObject> lambda1 = ComposeLambdas2.composableLambdaInstance(-1196521029, false, ContentLambdaD.INSTANCE);
    public static TwoArgFunction<ComposeContext, Integer, UnitObject> lambda2 = ComposeLambdas2.composableLambdaInstance(308683435, false, ContentLambdaC.INSTANCE);
    public static TwoArgFunction<ComposeContext, Integer, UnitObject> lambda3 = ComposeLambdas2.composableLambdaInstance(-791441140, false, ContentLambdaA.INSTANCE);
    public static TwoArgFunction<ComposeContext, Integer, UnitObject> lambda4 = ComposeLambdas2.composableLambdaInstance(2031798475, false, ContentLambdaB.INSTANCE);
}
