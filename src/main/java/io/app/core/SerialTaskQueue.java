/*
 * Queues completion listeners and later hands each the same Task, one at a time, in the order they
 * were added; listeners enqueued during a drain are picked up by that same loop.
 */
package io.app.core;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.ArrayDeque;
import java.util.Queue;

public final class SerialTaskQueue {
    public Queue pendingTasks;
    public boolean running;
    public final Object lock = new Object();

    public final void enqueue(OnCompleteListener listener) {
        synchronized (lock) {
            if (pendingTasks == null) {
                pendingTasks = new ArrayDeque();
            }
            pendingTasks.add(listener);
        }
    }

    public final void dispatch(Task task) {
        synchronized (lock) {
            // A dispatch arriving while another is draining returns at once, so its Task is never
            // delivered and queued listeners receive the first caller's Task; if nothing was ever
            // enqueued, nothing happens.
            if (pendingTasks == null || running) {
                return;
            }
            running = true;
        }
        // Callbacks run outside the lock; only one caller drains the queue at a time.
        while (true) {
            OnCompleteListener onCompleteListener;
            synchronized (lock) {
                onCompleteListener = (OnCompleteListener) pendingTasks.poll();
                if (onCompleteListener == null) {
                    running = false;
                    return;
                }
            }
            onCompleteListener.onComplete(task);
        }
    }
}
