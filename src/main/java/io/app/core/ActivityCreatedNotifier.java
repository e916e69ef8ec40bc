/*
 * Forwards an activity-created event to the measurement service as a task run for the handler's
 * owner. The constructor captures the handler, the saved-state bundle and the activity. doWork
 * later builds a trimmed copy of the bundle and calls service.onActivityCreated with the wrapped
 * activity, that copy and the inherited timeout.
 */
package io.app.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

public final class ActivityCreatedNotifier extends ManagedTask {
    public final Bundle savedState;
    public final Activity activity;
    public final ActivityLifecycleHandler host;

    public ActivityCreatedNotifier(ActivityLifecycleHandler handler, Bundle bundle, Activity activity) {
        super(handler.owner, true);
        this.host = handler;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        // A null saved state is passed on as null; otherwise the service gets a non-null copy,
        // even when that copy holds no entries.
        Bundle bundle = null;
        if (this.savedState != null) {
            // Only the screen service entry of the saved state is passed on.
            Bundle screenState = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object entry = this.savedState.get("com.google.app_measurement.screen_service");
                // An entry under the key that is not a Bundle is dropped, so the copy stays empty.
                if (entry instanceof Bundle) {
                    screenState.putBundle("com.google.app_measurement.screen_service", (Bundle) entry);
                }
            }
            bundle = screenState;
        }
        MeasurementService service = this.host.owner.service;
        // Fails with NullPointerException and the message "null reference" when the owner has no
        // service, before anything is sent.
        Objects.requireNonNull(service, "null reference");
        service.onActivityCreated(new ValueWrapper<>(this.activity), bundle, this.timeout);
    }
}
