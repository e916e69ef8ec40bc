package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Node updates (Updater.set) and the padding and size modifiers the decompiled screens call. */
public final class SizeUtils {
    public static <T, V> void setValue(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    /** Padding at the start, top and end; none at the bottom. */
    public static Modifier offsetModifier(Modifier modifier, float start, float top, float end, int bottom) {
        return ComposeInterop.padding(modifier, start, top, end, bottom);
    }

    /** The padding's start side in this layout direction. */
    public static float horizontalOffset(RangeProvider padding, LayoutDirection direction) {
        return padding.getMinimumAt(direction);
    }

    /** The padding's end side in this layout direction. */
    public static float verticalOffset(RangeProvider padding, LayoutDirection direction) {
        return padding.getMaximumAt(direction);
    }

    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical) {
        return ComposeInterop.padding(modifier, horizontal, vertical);
    }

    /** At least minHeight high (mask 2: no maximum). */
    public static Modifier sizeIn(Modifier modifier, float minHeight, float maxHeight, int mask) {
        return ComposeInterop.heightIn(modifier, minHeight, (mask & 2) != 0 ? Float.NaN : maxHeight);
    }
}
