/*
 * A Compose restart lambda for ProPurchaseScreenKt.ProPurchaseDetails. When the composer invokes
 * it, the details recompose with the view model, padding and change flags captured at
 * construction.
 */
package io.app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart of ProPurchaseScreenKt.ProPurchaseDetails with its arguments and flags. */
public final class ProPurchaseDetailsUpdate extends Lambda implements Function2 {
    public final LifecycleCallbacks2 viewModel;
    public final PaddingValues padding;
    public final int changed;

    public ProPurchaseDetailsUpdate(LifecycleCallbacks2 viewModel, PaddingValues padding, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The first argument is cast to Composer. The second, the flags integer Compose passes, is
        // unused; the stored flags go in with bit 0 set, which forces the recomposition.
        ProPurchaseScreenKt.ProPurchaseDetails(this.viewModel, this.padding, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
