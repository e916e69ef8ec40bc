package io.app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

/** The materializer that applies a layout node's modifier (LayoutKt.modifierMaterializerOf). */
public final class Composables {
    public static Function3 create(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
