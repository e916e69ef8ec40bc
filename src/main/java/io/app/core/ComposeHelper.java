/*
 * Exposes defaultContent, a composable lambda wrapping ComposeHelperContent.INSTANCE, built once
 * when the class loads.
 */
package io.app.core;

public final class ComposeHelper {
    public static final ComposeHelper INSTANCE = null;
    public static SuspendFunction3<ComposeScope<?>, Composer, Integer, UnitObject> defaultContent = (SuspendFunction3<ComposeScope<?>, Composer, Integer, UnitObject>) (SuspendFunction3) ComposeLambdas2.composableLambda(-985530836, false, ComposeHelperContent.INSTANCE);
}
