/*
 * Task that returns itself to its TaskPool each time it is ticked.
 */
package io.app.core;

public class RecycledTask extends OffsetTimeline
{

    public final TaskPool pool;
    
    public RecycledTask(TaskPool taskPool) {
        pool= taskPool;
    }
    
    @Override
    public void tick(){
        final TaskPoolState state = this.pool;
        // Reset, store and notify all run under the pool lock. The tasks array needs a free slot
        // at index size.
        synchronized (state.lock) {
            reset();
            state.tasks[state.size++] = this;
            state.notifyReleased();
        }
    }
}
