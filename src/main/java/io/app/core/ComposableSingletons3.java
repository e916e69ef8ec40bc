/*
 * Shared holders for seven composable lambdas, each wrapping a singleton body through
 * ComposeLambdas2.composableLambda with its own numeric key and false as the second argument. All
 * fields are assigned in the static initializer, so the first read of any of them runs the whole
 * block and builds every wrapper. The fields are public and non-final, so code elsewhere can
 * replace a wrapper afterwards.
 */
package io.app.core;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
    public static ComposeFunction2<Composer, Integer, UnitObject> menuIconLambda;
    /**
     * Wraps GoUnlimitedButtonLambda, whose body takes a RowScope receiver plus a composer and
     * change flags.
     */
    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> goUnlimitedButtonLambda;
    public static ComposeFunction2<Composer, Integer, UnitObject> closeLambda;
    public static ComposeFunction2<Composer, Integer, UnitObject> rateLambda;
    public static ComposeFunction2<Composer, Integer, UnitObject> shareLambda;
    public static ComposeFunction2<Composer, Integer, UnitObject> logoutLambda;
    public static ComposeFunction2<Composer, Integer, UnitObject> renderModeLambda;

    static {
        // Each call in this block passes a key that differs from the others.
        menuIconLambda = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985540667, false, MenuIconLambda.INSTANCE);
        goUnlimitedButtonLambda = (SuspendFunction3<ButtonScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985539282, false, GoUnlimitedButtonLambda.INSTANCE);
        closeLambda = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985545481, false, CloseLambda.INSTANCE);
        // rateLambda wraps RateLambda, which draws ActionType.Share. shareLambda wraps
        // ShareLambda, which draws ActionType.RenderMode.
        rateLambda = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985544383, false, RateLambda.INSTANCE);
        shareLambda = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985543911, false, ShareLambda.INSTANCE);
        logoutLambda = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985542857, false, LogoutLambda.INSTANCE);
        renderModeLambda = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985550438, false, RenderModeLambda.INSTANCE);
    }
}
