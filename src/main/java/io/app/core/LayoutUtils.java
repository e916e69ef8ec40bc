/*
 * Gathers Compose helpers under the names ProfileTabKt calls. Most forward unchanged to androidx
 * functions, HiltViewModels or ComposeInterop. Offset packs two floats into one long.
 * backgroundBrush lets the gradient apply itself and drops the shape, alpha and mask.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function2;

/** Spacer, clip, backgrounds, offsets, effects and the Hilt factory as ProfileTabKt calls them. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static ViewModelProvider.Factory hiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModels.hiltViewModelFactory(owner, composer);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static Modifier background(Modifier modifier, long color, Shape shape, int mask) {
        // mask marks which parameters take their default values and is passed through as is.
        return ComposeInterop.background$default(modifier, color, shape, mask);
    }

    /** A packed Offset: x in the high 32 bits, y in the low. */
    public static long Offset(float x, float y) {
        // Each coordinate keeps its raw float bits. The mask stops y's sign bit from spreading
        // into x's half. Example: Offset(1f, 0f) is 0x3F80000000000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static Modifier backgroundBrush(Modifier modifier, LinearGradient brush, Shape shape, float alpha, int mask) {
        // Only modifier and brush are used; shape, alpha and mask are not passed on.
        return brush.background(modifier);
    }

    @SuppressWarnings("rawtypes")
    public static void LaunchedEffect(Object key, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, composer, changed);
    }
}
