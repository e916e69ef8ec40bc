package io.app.core;


import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Holds the composable lambdas used for item, button and banner content. Each field wraps a
 * stateless singleton under its own integer key, and no two fields share a key.
 */
public final class ComposableLambdas {

    public static final ComposableLambdas instance = new ComposableLambdas();



    /**
     * The cast through the raw type only satisfies the compiler; the generic arguments are not
     * checked at runtime.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> labelItem = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985530626, false,
            ItemLabelContentC.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> labelItemAlt = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985537165, false,
            ItemLabelContentB.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985537471, false,
            ItemContent.instance);

    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContentAlt = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985537295, false,
            ItemLabelContentAlt.instance);

    /**
     * ButtonContentAlt and BannerContentAlt read these two fields when invoked, not when
     * constructed, so their order among the fields here does not matter.
     */
    public static Function2<Composer, Integer, Unit> buttonContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985536755, false,
            HomeTabScreen.instance);

    public static Function2<Composer, Integer, Unit> buttonContentAlt = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985536647, false,
            ButtonContentAlt.instance);

    public static Function2<Composer, Integer, Unit> bannerContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985536952, false,
            HomeTabDefault.instance);

    public static Function2<Composer, Integer, Unit> bannerContentAlt = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985536588, false,
            BannerContentAlt.instance);

}
