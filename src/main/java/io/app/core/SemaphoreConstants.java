/*
 * Tuning values read through SystemProps.systemProp under kotlinx.coroutines semaphore property
 * names, plus four named MarkerSymbol values.
 */
package io.app.core;

/** Constants for the semaphore implementation. */
public final class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SystemProps.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12, null);

    public static final MarkerSymbol PERMIT = new MarkerSymbol("PERMIT");
    public static final MarkerSymbol TAKEN = new MarkerSymbol("TAKEN");
    public static final MarkerSymbol BROKEN = new MarkerSymbol("BROKEN");
    public static final MarkerSymbol CANCELLED = new MarkerSymbol("CANCELLED");

    public static final int SEGMENT_SIZE = SystemProps.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, null);
}
