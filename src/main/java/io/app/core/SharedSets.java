package io.app.core;


import androidx.compose.ui.platform.CompositionLocalsKt;
import java.util.Set;

public final class SharedSets {
    /**
     * Reads with no provided value get the default provider's result, which is null.
     */
    public static final LocalProvider<Set<LocalEntry>> sharedSet = CompositionLocalsKt.staticLocalOf(NullSetProvider.INSTANCE);
}
