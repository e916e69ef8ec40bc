/*
 * Forwards to Compose foundation's remembered Box measure policy so the premium card can call it
 * through this class. Alignment, the min-constraints flag, the composer and the changed bits all
 * pass through unchanged.
 */
package io.app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's measure policy (BoxKt.rememberBoxMeasurePolicy), as the premium card calls it. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}
