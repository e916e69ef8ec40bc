package io.app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Scaffold on the given background colour, with the other slots left to their defaults. */
public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long contentColor, long backgroundColor, Function3 content, Composer composer, int changed, int defaults) {
        // Defaults for all but the container colour and the content (mask bits 0-5, 7 and 8).
        ComposeInterop.call("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ", modifier, topBar, bottomBar, snackbarHost,
                floatingActionButton, floatingActionButtonPosition, backgroundColor, contentColor, null, content, composer, 0, 0x1bf);
    }
}
