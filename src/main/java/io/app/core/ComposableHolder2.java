/*
 * Keeps a shared content lambda: the do-nothing ComposableHolderLambda singleton, wrapped by
 * ComposeLambdas2 under a fixed key.
 */
package io.app.core;

/**
 * Holds a composable lambda instance.
 */
public final class ComposableHolder2 {
    public static final ComposableHolder2 Instance = null;
    public static SuspendFunction3<ContentScope, Composer, Integer, UnitObject> content = (SuspendFunction3<ContentScope, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambdaInstance(-1092249270, false,
            ComposableHolderLambda.instance);
}
