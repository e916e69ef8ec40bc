package io.app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 Scaffold (Scaffold-TvnljyQ, its default insets), as the premium card calls it: the content gets the
 * scaffold's padding as the app's RangeProvider (PaddingRange).
 */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Function3 content, Composer composer, int changed, int defaults) {
        Function3<PaddingValues, Composer, Integer, Unit> paddedContent = (padding, innerComposer, innerChanged) -> {
            content.invoke(new PaddingRange(padding), innerComposer, innerChanged);
            return Unit.INSTANCE;
        };
        // The insets parameter (after contentColor) is newer: it takes its default (bit 8); the arguments are compared
        // afresh (changed 0), as their slots moved.
        ComposeInterop.call("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ", modifier, topBar, bottomBar, snackbarHost,
                floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, null,
                ComposableLambdaKt.composableLambda(composer, -1254962339, true, paddedContent), composer, 0, (defaults & 0xff) | 0x100);
    }
}
