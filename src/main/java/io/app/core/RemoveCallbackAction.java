/*
 * d01 action that, when iXT2ys runs, calls removeCallbacks on the host's aduE8t with the Runnable
 * captured at construction.
 */
package io.app.core;

import io.app.core.d01;
import io.app.core.p32;

public final class RemoveCallbackAction implements d01 {
    public final p32 host;
    public final Runnable task;

    public RemoveCallbackAction(p32 host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void iXT2ys() {
        p32 host = this.host;
        Runnable task = this.task;
        host.aduE8t.removeCallbacks(task);
    }
}
