/*
 * Java entry points for vertical lazy grids. The first overload unwraps the app's
 * GridCells.Adaptive into the library's cell spec. It then forwards every argument to
 * LazyGridDslKt, including the composer and the changed and defaults bitmasks. The second overload
 * calls the fixed-column grid in FixedLazyGrid.
 */
package io.app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid, and the fixed-column grid of LazyGrid.kt. */
public final class LazyGridKt {
    private LazyGridKt() {
    }

    public static void LazyVerticalGrid(GridCells.Adaptive columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1<? super LazyGridScope, Unit> content, Composer composer, int changed, int defaults) {
        // columns.cells is the library value inside the wrapper. changed and defaults pass through
        // unchanged, so Java callers must set them as the composable expects.
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns.cells, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** A vertical grid of the given number of columns, spaced apart horizontally (LazyGrid.kt). */
    public static void LazyVerticalGrid(int columns, Modifier modifier, int spacing, Function1<? super LazyGridScope, Unit> content, Composer composer, int changed) {
        // The composer and changed flags go last, matching how the Kotlin composable is called
        // from Java.
        FixedLazyGrid.LazyVerticalGrid(columns, modifier, spacing, content, composer, changed);
    }
}
