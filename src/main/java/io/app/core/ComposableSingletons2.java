/*
 * Holds four shared composable lambdas, each built once at class load by wrapping a stateless
 * content lambda singleton with composableLambdaInstance, a fixed integer key and false for
 * tracking. The pairing does not follow letter order: lambda1 wraps ContentLambdaD, lambda2 wraps
 * C, lambda3 wraps A and lambda4 wraps B, so check the field rather than the letter before reusing
 * one.
 */
package io.app.core;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1196521029, false, ContentLambdaD.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(308683435, false, ContentLambdaC.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-791441140, false, ContentLambdaA.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2031798475, false, ContentLambdaB.INSTANCE);
}
