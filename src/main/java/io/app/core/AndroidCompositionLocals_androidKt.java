/*
 * Exposes Compose's LocalContext as a static field, so Java code can read it without calling the
 * getter. The class cannot be instantiated.
 */
package io.app.core;

import android.content.Context;

import androidx.compose.runtime.CompositionLocal;

/** LocalContext of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, read as a field. */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocal<Context> LocalContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidCompositionLocals_androidKt() {
    }
}
