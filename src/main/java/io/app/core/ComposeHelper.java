package io.app.core;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
public final class ComposeHelper {
    public static final ComposeHelper INSTANCE = null;
    public static Function3<ComposeScope<?>, Composer, Integer, Unit> defaultContent = (Function3<ComposeScope<?>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985530836, false, ComposeHelperContent.INSTANCE);
}
