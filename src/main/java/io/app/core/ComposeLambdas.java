/*
 * Holds ready-made composable lambdas as static fields. Each field wraps one empty body singleton
 * in a composable lambda through composableLambdaInstance, is created once when this class loads,
 * and is shared by every caller. The two-argument fields take a Composer and the changed flags,
 * and the three-argument ones take a RowScope receiver first.
 */
package io.app.core;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public final class ComposeLambdas {

    public static final ComposeLambdas INSTANCE = new ComposeLambdas();


    /**
     * The integer is the group key Compose uses for this lambda, and false is its tracked flag.
     * The double cast through raw Function2 is needed because composableLambdaInstance returns a
     * ComposableLambda rather than the generic function type. Field letters do not follow the body
     * classes, so biLambdaA wraps ComposeBiLambdaF.
     */
    public static Function2<Composer, Integer, Unit> biLambdaA =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2142082871, false, ComposeBiLambdaF.INSTANCE);


    /**
     * triLambdaA wraps ComposeTriLambdaB; Function3 puts the RowScope receiver ahead of the
     * Composer and the changed flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> triLambdaA =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1410322791, false, ComposeTriLambdaB.INSTANCE);


    public static Function2<Composer, Integer, Unit> biLambdaB =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(406135791, false, ComposeBiLambdaA.INSTANCE);


    public static Function3<RowScope, Composer, Integer, Unit> triLambdaB =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(35862865, false, ComposeTriLambdaD.INSTANCE);


    public static Function2<Composer, Integer, Unit> biLambdaC =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1047747523, false, ComposeBiLambdaC.INSTANCE);


    public static Function3<RowScope, Composer, Integer, Unit> triLambdaC =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1702645599, false, ComposeTriLambdaA.INSTANCE);


    public static Function2<Composer, Integer, Unit> biLambdaD =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1347848323, false, ComposeBiLambdaB.INSTANCE);


    public static Function3<RowScope, Composer, Integer, Unit> triLambdaD =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2090409957, false, ComposeTriLambdaC.INSTANCE);


    public static Function2<Composer, Integer, Unit> biLambdaE =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-877822257, false, ComposeBiLambdaD.INSTANCE);


    public static Function2<Composer, Integer, Unit> biLambdaF =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(947813520, false, ComposeBiLambdaE.INSTANCE);
}
