/*
 * A one-shot boolean flag guarded by this object's monitor. signal sets it only once and wakes
 * threads waiting on the monitor, and consumeSignal reads and clears it in a single step.
 */
package io.app.core;

import androidx.media3.common.util.Clock;

public class SignalLatch {

    public boolean signaled;
    public final Clock scheduler;

    public SignalLatch() {
        this.scheduler = Clock.DEFAULT;
    }

    public SignalLatch(Clock scheduler) {
        this.scheduler = scheduler;
    }

    public synchronized boolean consumeSignal() {
        boolean signaled = this.signaled;
        this.signaled = false;
        return signaled;
    }

    public synchronized boolean signal() {
        // Repeated signals before a consume are merged into one, and only the first returns true.
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }
}
