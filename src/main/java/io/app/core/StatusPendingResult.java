/*
 * Pending Status result whose failure result is the failure Status itself, so a failed call yields
 * that Status unchanged.
 */
package io.app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult<Status> {
    public StatusPendingResult(GoogleApiClient clientHandle) {
        super(clientHandle);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Status createFailedResult(Status status) {
        return status;
    }
}
