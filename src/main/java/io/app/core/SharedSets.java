/*
 * Declares a static composition local holding a set of CompositionData. When no provider is
 * present it falls back to NullSetProvider, so reads yield null.
 */
package io.app.core;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;


import java.util.Set;

public final class SharedSets {
    /**
     * With staticCompositionLocalOf, providing a new value recomposes the whole subtree under the
     * provider rather than tracking each reader.
     */
    public static final ProvidableCompositionLocal<Set<CompositionData>> sharedSet = CompositionLocalKt.staticCompositionLocalOf(NullSetProvider.INSTANCE);
}
