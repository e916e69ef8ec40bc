/*
 * Creates, once when the class loads, shared instances of seven composable lambdas: one
 * text-button body, four lazy-list item bodies and two preview bodies. Each field wraps a
 * stateless singleton lambda in composableLambdaInstance with its own integer key. Callers read
 * these static fields, so the same wrapper object is reused on every composition and no new lambda
 * is allocated.
 */
package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class ComposableSingletons4 {
    public static final ComposableSingletons4 INSTANCE;
    /**
     * Row content for a text button; its body draws a see_all label and an arrow icon.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambdaTextButton;
    /**
     * The four item fields wrap different classes, but each class builds the same 4-unit padded
     * empty Box.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambdaItemOne;
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambdaItemTwo;
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambdaItemThree;
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambdaItemFour;
    public static Function2<Composer, Integer, Unit> lambdaPreviewLarge;
    public static Function2<Composer, Integer, Unit> lambdaPreviewSmall;

    static {
        // INSTANCE is assigned before the lambda fields, so it is already set while they are
        // built.
        ComposableSingletons4 composableSingletons4 = new ComposableSingletons4();
        INSTANCE = composableSingletons4;
        // The false argument is composableLambdaInstance's tracked flag. The integer keys differ
        // from one field to the next.
        lambdaTextButton = (Function3)ComposableLambdaKt.composableLambdaInstance(-985532133, false, (Object)ComposableSingletons4LambdaTextButton.INSTANCE);
        lambdaItemOne = (Function3)ComposableLambdaKt.composableLambdaInstance(-985531485, false, (Object)ComposableSingletons4LambdaItemOne.INSTANCE);
        lambdaItemTwo = (Function3)ComposableLambdaKt.composableLambdaInstance(-985531185, false, (Object)ComposableSingletons4LambdaItemTwo.INSTANCE);
        lambdaItemThree = (Function3)ComposableLambdaKt.composableLambdaInstance(-985537425, false, (Object)ComposableSingletons4LambdaItemThree.INSTANCE);
        lambdaItemFour = (Function3)ComposableLambdaKt.composableLambdaInstance(-985536694, false, (Object)ComposableSingletons4LambdaItemFour.INSTANCE);
        lambdaPreviewLarge = (Function2)ComposableLambdaKt.composableLambdaInstance(-985536131, false, (Object)ComposableSingletons4LambdaPreviewLarge.INSTANCE);
        lambdaPreviewSmall = (Function2)ComposableLambdaKt.composableLambdaInstance(-985536083, false, (Object)ComposableSingletons4LambdaPreviewSmall.INSTANCE);
    }
}
