package io.app.core;

import androidx.compose.runtime.ComposablesKt;

/** The applier check of the profile header's layouts: Compose's invalidApplier (throws). */
public final class ApplierChecks {
    private ApplierChecks() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
