/*
 * Managed task that asks the measurement service for the maximum user-property count for an
 * origin, passing the caller's callback through. On cleanup the same callback receives a null
 * result instead.
 */
package io.app.core;

import java.util.Objects;

public final class GetMaxUserPropertiesTask extends ManagedTask {
    public final MeasurementSdk context;
    public final String origin;
    public final ResultCallback callback;

    public GetMaxUserPropertiesTask(MeasurementSdk context, String origin,
            ResultCallback callback) {
        super(context, true);
        this.context = context;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    public final void onCleanup() {
        this.callback.onResult(null);
    }

    @Override
    public final void doWork() {
        MeasurementService service = context.service;
        // The context's service must already be set when the work runs; otherwise a
        // NullPointerException is thrown before any request is made.
        Objects.requireNonNull(service, "null reference");
        service.getMaxUserProperties(this.origin, this.callback);
    }
}
