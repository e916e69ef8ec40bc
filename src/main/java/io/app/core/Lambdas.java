package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The layout materializer of a modifier, as the upsell header names it. */
public final class Lambdas {
    private Lambdas() {
    }

    public static <N> Function3<SkippableUpdater<N>, Composer, Integer, Unit> composableLambda(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
