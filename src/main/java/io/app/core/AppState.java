/*
 * Holds process-wide state in static atomic fields, so any thread can read and swap the current
 * instance or the initialized flag without locking.
 */
package io.app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AppState {

    public static final AtomicReference<AppInstance> currentInstance = new AtomicReference<>();

    public static final AtomicBoolean initialized = new AtomicBoolean();
}
