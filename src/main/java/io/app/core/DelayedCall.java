/*
 * Runnable that carries a task and a delay and dispatches on kind: kind 0 needs a TimedTask and
 * any other kind needs a ScheduledTask, or the cast fails.
 */
package io.app.core;

public final class DelayedCall implements Runnable {
    public final int kind;
    public final Object callback;
    public final long delayMillis;

    public DelayedCall(BaseTask task, long delayMillis, int kind) {
        this.kind = kind;
        this.callback = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((TimedTask) callback).process(delayMillis);
                return;
            default:
                ((TaskHost) ((ScheduledTask) callback).host).getHandler().process(delayMillis);
                ((ScheduledTask) callback).pendingRunnable = null;
                return;
        }
    }
}
