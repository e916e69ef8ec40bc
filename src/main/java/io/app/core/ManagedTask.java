/*
 * Base for runnables tied to a WorkerHost. Construction records wall-clock and elapsed-realtime
 * readings from the host's clock, and run() calls doWork only while the host is not stopped.
 * onCleanup runs when the host has stopped or when doWork throws, but not after a normal return.
 */
package io.app.core;

public abstract class ManagedTask implements Runnable {
    public final WorkerHost owner;
    public final long startTime;
    public final long timeout;
    public final boolean reportErrors;

    public ManagedTask(WorkerHost owner,boolean reportErrors) {
        this.owner = owner;
        this.startTime = owner.clock.currentTimeMillis();
        // Holds the elapsedRealtime reading taken at construction, not a duration.
        this.timeout = owner.clock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    // Skips the work once the owner has stopped; failures are reported and then cleaned up.
    @Override
    public final void run() {
        if(owner.stopped) {
            onCleanup();
        } else {
            try {
                doWork();
            } catch (Exception e) {
                // The reportErrors flag chosen at construction is passed through to the host's
                // handler, together with false for the second argument.
                owner.handleException(e,false,reportErrors);
                onCleanup();
            }
        }
    }

    public abstract void doWork();

    public void onCleanup(){}
}
