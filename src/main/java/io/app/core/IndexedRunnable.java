/*
 * A Runnable that, when run, casts its owner's runner to TaskRunner and runs the task at the fixed
 * index.
 */
package io.app.core;

public final class IndexedRunnable implements Runnable {

    public final TaskHolder owner;
    public final int index;

    public IndexedRunnable(TaskHolder owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        ((TaskRunner) owner.runner).runTask(index);
    }
}
