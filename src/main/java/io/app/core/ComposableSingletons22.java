package io.app.core;

public final class ComposableSingletons22 {
    /**
     * INSTANCE stays null; only the static lambda field carries a value.
     */
    public static final ComposableSingletons22 INSTANCE = null;
    public static SuspendFunction3<BottomBarItem, Composer, Integer, UnitObject> bottomBarLambda;

    static {
        // The single slot pairs this lambda with its numeric key.
        bottomBarLambda = (SuspendFunction3<BottomBarItem, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985536016, false, BottomBarLambda.INSTANCE);
    }
}
