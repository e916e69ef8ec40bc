package io.app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Node setters, padding and string resource calls of the decompiled screens: createNode sets the last node
 * property and hands back the node's SkippableUpdater for the materializer; the others are ProfileTabKt's.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static <T, V> SkippableUpdater createNode(Composer composer, V value, Function2<? super T, ? super V, Unit> block, Composer updaterComposer) {
        return NodeUpdaters.finishUpdate(composer, value, block, updaterComposer);
    }

    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    /** Updater.set, as the premium card names it. */
    public static <T, V> void updateNode(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeInterop.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return SizeUtils.applyPadding(modifier, padding);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return SizeUtils.stringResource(id, composer, changed);
    }
}
