/*
 * PendingRequest of a Bundle whose super call fixes the second argument at 1. It completes with
 * the nested "data" bundle and is never retried.
 */
package io.app.core;

import android.os.Bundle;

public final class BundleResponse extends PendingRequest<Bundle> {
    public BundleResponse(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override // io.app.core.PendingRequest
    public final void onBundleReceived(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        // A missing "data" entry completes with Bundle.EMPTY, never null.
        complete(bundle2 == null ? Bundle.EMPTY : bundle2);
    }

    @Override // io.app.core.PendingRequest
    public final boolean isRetryable() {
        return false;
    }
}
