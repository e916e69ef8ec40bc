package io.app.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Layout helpers of the decompiled screens: padding and size modifiers, node setters (Updater.set) and string resources. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** Modifier.padding(all.dp). */
    public static Modifier padding(Modifier modifier, float all) {
        return ComposeInterop.padding(modifier, all);
    }

    /** Modifier.padding(paddingValues). */
    public static Modifier applyPadding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    /** Updater.set, as the download sheet names it. */
    public static <T, V> void setNodeValue(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    /** Modifier.padding(start, top, end, bottom) with the default-mask form (a set bit: 0 dp). */
    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeInterop.padding$default(modifier, start, top, end, bottom, mask, null);
    }

    /** Updater.set, as the profile header names it. */
    public static <T, V> void updateNode(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    /** Updater.set, as the other decompiled screens name it. */
    public static <T, V> void setValue(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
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

    /** Updater.set, as the purchase screen names it. */
    public static <T, V> void setImpl(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    /** Modifier.padding(horizontal = horizontal.dp). */
    public static Modifier fillMaxWidth(Modifier modifier, float horizontal) {
        return ComposeInterop.padding(modifier, horizontal, 0f);
    }

    /** Updater.set, as the upsell header names it. */
    public static <T, V> void setUpdate(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }
}
