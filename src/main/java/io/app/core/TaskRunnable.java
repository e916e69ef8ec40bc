/*
 * Runnable with two behaviours chosen by type. Type 0 delivers a media load event to a listener
 * using the dispatcher's window index and media period id. Every other type wraps a runnable and a
 * queue entry in a QueuedRunnable and passes it to the holder's executor. The three Object slots
 * are cast only in run, so mismatched arguments fail with ClassCastException when the task runs,
 * not at construction.
 */
package io.app.core;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MediaEventListener.Dispatcher dispatcher = (MediaEventListener.Dispatcher) this.first;
                MediaEventListener listener = (MediaEventListener) this.second;
                MediaLoadData mediaLoadData = (MediaLoadData) this.third;
                listener.onMediaLoadEvent(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData);
                break;
            }
            default: {
                ExecutorHolder holder = (ExecutorHolder) this.first;
                Runnable runnable = (Runnable) this.second;
                TaskQueue.Entry entry = (TaskQueue.Entry) this.third;
                holder.executor.execute(new QueuedRunnable(runnable, entry, 3));
                break;
            }
        }
    }
}
