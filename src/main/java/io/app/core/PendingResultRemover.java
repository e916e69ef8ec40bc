/*
 * Listener that removes a pending result from its owning tracker's pendingResults collection once
 * that result reports a status. It does not inspect the status, so success and failure both remove
 * the entry.
 */
package io.app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingStatus.Listener {

    public final ResultTracker owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(ResultTracker resultTracker, BasePendingResult basePendingResult) {
        this.owner = resultTracker;
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void onResult(Status status) {
        this.owner.pendingResults.remove(this.pendingResult);
    }
}
