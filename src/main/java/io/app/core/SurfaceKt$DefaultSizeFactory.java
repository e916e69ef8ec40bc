/*
 * Zero-argument lambda singleton that gives SurfaceKt.DefaultSize its default value: a Dp of 0.0f
 * built through ComposeInterop from the class name. An outermost surface therefore adds its tonal
 * elevation to zero.
 */
package io.app.core;


import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SurfaceKt$DefaultSizeFactory extends Lambda implements Function0 {
    public static final SurfaceKt$DefaultSizeFactory INSTANCE = new SurfaceKt$DefaultSizeFactory();

    @Override
    public Object invoke() {
        return ComposeInterop.create("androidx.compose.ui.unit.Dp", 0.0f);
    }

    public SurfaceKt$DefaultSizeFactory() {
        super(0);
    }
}
