/*
 * Enumerates six flush trigger values; the enum carries no data or behaviour of its own.
 */
package io.app.core;

public enum FlushTrigger {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT,
}
