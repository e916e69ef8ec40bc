package io.app.core;

/**
 * Holds each composable lambda as one shared instance, created once when the class initializes, so
 * every composition reuses the same objects.
 */
public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE;
    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> lambdaTextButton;
    public static SuspendFunction3<ItemScope, Composer, Integer, UnitObject> lambdaItemOne;
    public static SuspendFunction3<ItemScope, Composer, Integer, UnitObject> lambdaItemTwo;
    public static SuspendFunction3<ItemScope, Composer, Integer, UnitObject> lambdaItemThree;
    public static SuspendFunction3<ItemScope, Composer, Integer, UnitObject> lambdaItemFour;
    public static ComposeFunction2<Composer, Integer, UnitObject> lambdaPreviewLarge;
    public static ComposeFunction2<Composer, Integer, UnitObject> lambdaPreviewSmall;

    static {
        // INSTANCE is assigned before the lambdas, so it is already set while they are created.
        ComposableSingletons4 composableSingletons4 = new ComposableSingletons4();
        INSTANCE = composableSingletons4;
        // Each wrapper gets its own integer key; the casts rely on the wrapped result implementing
        // the matching function interface.
        lambdaTextButton = (SuspendFunction3)ComposeLambdas2.composableLambda(-985532133, false, (Object)ComposableSingletons4LambdaTextButton.INSTANCE);
        lambdaItemOne = (SuspendFunction3)ComposeLambdas2.composableLambda(-985531485, false, (Object)ComposableSingletons4LambdaItemOne.INSTANCE);
        lambdaItemTwo = (SuspendFunction3)ComposeLambdas2.composableLambda(-985531185, false, (Object)ComposableSingletons4LambdaItemTwo.INSTANCE);
        lambdaItemThree = (SuspendFunction3)ComposeLambdas2.composableLambda(-985537425, false, (Object)ComposableSingletons4LambdaItemThree.INSTANCE);
        lambdaItemFour = (SuspendFunction3)ComposeLambdas2.composableLambda(-985536694, false, (Object)ComposableSingletons4LambdaItemFour.INSTANCE);
        lambdaPreviewLarge = (ComposeFunction2)ComposeLambdas2.composableLambda(-985536131, false, (Object)ComposableSingletons4LambdaPreviewLarge.INSTANCE);
        lambdaPreviewSmall = (ComposeFunction2)ComposeLambdas2.composableLambda(-985536083, false, (Object)ComposableSingletons4LambdaPreviewSmall.INSTANCE);
    }
}
