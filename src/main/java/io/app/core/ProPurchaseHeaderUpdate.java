/*
 * A Compose restart lambda for ProPurchaseScreenKt.ProPurchaseHeader. When the composer invokes
 * it, the header recomposes with the view model and change flags captured at construction.
 */
package io.app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart of ProPurchaseScreenKt.ProPurchaseHeader with its view model and flags. */
public final class ProPurchaseHeaderUpdate extends Lambda implements Function2 {
    public final LifecycleCallbacks2 viewModel;
    public final int changed;

    public ProPurchaseHeaderUpdate(LifecycleCallbacks2 viewModel, int changed) {
        super(2);
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // As in ProPurchaseDetailsUpdate, the incoming flags argument is ignored, and the stored
        // flags are passed with bit 0 set to force the call.
        ProPurchaseScreenKt.ProPurchaseHeader(this.viewModel, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
