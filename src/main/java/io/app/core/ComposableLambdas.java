/*
 * Holds eight composable wrappers built by ComposeLambdas2.composableLambda, each around a lambda
 * singleton and each under a different integer key. Four take an item scope, a Composer and change
 * flags; four take only a Composer and flags. BannerContentAlt and ButtonContentAlt read
 * bannerContent and buttonContent from here when they run, and that read first initializes this
 * class.
 */
package io.app.core;

public final class ComposableLambdas {

    public static final ComposableLambdas instance = new ComposableLambdas();



    /**
     * The cast through raw SuspendFunction3 turns the composableLambda result into the
     * parameterized field type; every field below repeats this.
     */
    public static SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject> labelItem = (SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985530626, false,
            ItemLabelContentC.instance);

    public static SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject> labelItemAlt = (SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985537165, false,
            ItemLabelContentB.instance);

    public static SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject> itemContent = (SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985537471, false,
            ItemContent.instance);

    public static SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject> itemContentAlt = (SuspendFunction3<LazyItemScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985537295, false,
            ItemLabelContentAlt.instance);

    /**
     * buttonContent wraps HomeTabScreen and bannerContent wraps HomeTabDefault, and both of those
     * draw the same HomeTab. The Alt entries below put them inside a Surface.
     */
    public static ComposeFunction2<Composer, Integer, UnitObject> buttonContent = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985536755, false,
            HomeTabScreen.instance);

    public static ComposeFunction2<Composer, Integer, UnitObject> buttonContentAlt = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985536647, false,
            ButtonContentAlt.instance);

    public static ComposeFunction2<Composer, Integer, UnitObject> bannerContent = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985536952, false,
            HomeTabDefault.instance);

    public static ComposeFunction2<Composer, Integer, UnitObject> bannerContentAlt = (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.composableLambda(-985536588, false,
            BannerContentAlt.instance);

}
