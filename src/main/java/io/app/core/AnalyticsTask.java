package io.app.core;

import java.util.Objects;

/**
 * Task that requests an event id for a session tracker and ends the tracker on cleanup.
 */
public final class AnalyticsTask extends ManagedTask {
    public final Measurement measurement;
    public final SessionTracker sessionTracker;

    public AnalyticsTask(Measurement measurement, SessionTracker sessionTracker) {
        super(measurement, true);
        this.measurement = measurement;
        this.sessionTracker = sessionTracker;
    }

    @Override
    public final void doWork() {
        EventIdGenerator eventIdGenerator = measurement.eventIdGenerator;
        // A missing generator fails here, before the tracker is used.
        Objects.requireNonNull(eventIdGenerator, "null reference");
        eventIdGenerator.generateEventId(sessionTracker);
    }

    @Override
    public final void onCleanup() {
        // The tracker is ended with a null argument.
        sessionTracker.end(null);
    }
}
