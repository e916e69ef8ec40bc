package io.app.core;

/**
 * Shared composable lambdas, each built once at class load from a stateless singleton.
 */
public final class ComposeLambdas {

    public static final ComposeLambdas INSTANCE = new ComposeLambdas();


    /**
     * Field letters do not match class letters: biLambdaA wraps ComposeBiLambdaF and triLambdaA
     * wraps ComposeTriLambdaB, so check the third argument, not the name.
     */
    public static ComposeFunction2<Composer, Integer, UnitObject> biLambdaA =
            (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.createLambda(2142082871, false, ComposeBiLambdaF.INSTANCE);


    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> triLambdaA =
            (SuspendFunction3<ButtonScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.createLambda(-1410322791, false, ComposeTriLambdaB.INSTANCE);


    public static ComposeFunction2<Composer, Integer, UnitObject> biLambdaB =
            (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.createLambda(406135791, false, ComposeBiLambdaA.INSTANCE);


    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> triLambdaB =
            (SuspendFunction3<ButtonScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.createLambda(35862865, false, ComposeTriLambdaD.INSTANCE);


    public static ComposeFunction2<Composer, Integer, UnitObject> biLambdaC =
            (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.createLambda(1047747523, false, ComposeBiLambdaC.INSTANCE);


    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> triLambdaC =
            (SuspendFunction3<ButtonScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.createLambda(-1702645599, false, ComposeTriLambdaA.INSTANCE);


    public static ComposeFunction2<Composer, Integer, UnitObject> biLambdaD =
            (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.createLambda(1347848323, false, ComposeBiLambdaB.INSTANCE);


    public static SuspendFunction3<ButtonScope, Composer, Integer, UnitObject> triLambdaD =
            (SuspendFunction3<ButtonScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.createLambda(2090409957, false, ComposeTriLambdaC.INSTANCE);


    public static ComposeFunction2<Composer, Integer, UnitObject> biLambdaE =
            (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.createLambda(-877822257, false, ComposeBiLambdaD.INSTANCE);


    public static ComposeFunction2<Composer, Integer, UnitObject> biLambdaF =
            (ComposeFunction2<Composer, Integer, UnitObject>) (ComposeFunction2) ComposeLambdas2.createLambda(947813520, false, ComposeBiLambdaE.INSTANCE);
}
