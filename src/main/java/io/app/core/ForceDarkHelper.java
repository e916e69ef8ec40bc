/*
 * Singleton that stops Android from applying automatic force-dark to a given view; a null view
 * throws before any change.
 */
package io.app.core;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    public final void disableForceDark(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setForceDarkAllowed(false);
    }
}
