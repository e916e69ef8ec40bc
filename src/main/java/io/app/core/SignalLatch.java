package io.app.core;

public class SignalLatch {

    public boolean signaled;
    public final Executor scheduler;

    public SignalLatch() {
        this.scheduler = Executor.DEFAULT;
    }

    public SignalLatch(Executor scheduler) {
        this.scheduler = scheduler;
    }

    public synchronized boolean consumeSignal() {
        boolean signaled = this.signaled;
        this.signaled = false;
        return signaled;
    }

    public synchronized boolean signal() {
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }
}
